/*
 * Runs a yes/no question about additional rescuers as a chain of instances of this same activity.
 * The first instance asks the question; a tap starts a new instance carrying a stateYes or stateNo
 * extra, which shows an instruction and a single button. That child's button sets result 456 and
 * finishes. The parent's onActivityResult then sees request 123 with that result and finishes too,
 * so both screens close together. The state field is set once in onCreate from the extras, and it
 * decides both the layout and which clicks onClick acts on.
 */
package deprecated.com.medicalit.zachranka.firstAid;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.jalmetix.zachranka.R;

import app.ui.base.BaseLocaleActivity;
import deprecated.com.medicalit.zachranka.ZachrankaBackgroundButton;
import deprecated.com.medicalit.zachranka.ZachrankaCustomTextView;

public class InteractiveHelpMoreRescuersActivity extends BaseLocaleActivity implements OnClickListener {

    // Property declarations
    public enum MoreRescuersState {
        MoreRescuersStateInitial,
        MoreRescuersStateNo,
        MoreRescuersStateYes,
    };
    /**
     * Assigned in onCreate before any listener is attached, so onClick always sees one of the
     * three values.
     */
    MoreRescuersState state;

    TextView navbarTitle;
    TextView headerLabel;
    ZachrankaCustomTextView subheaderLabel;
    ZachrankaBackgroundButton yesButton;
    ZachrankaBackgroundButton noButton;
    ZachrankaBackgroundButton singleButton;

    // Method declarations
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // 123 is the request code used in onClick. Only result 456 closes this screen, so
            // leaving the child with back (a cancelled result) returns here with the question
            // still shown.
            case 123:
                switch (resultCode) {
                    case 456:
                        // Pass it up.
                        this.finish();
                        break;
                }
                break;
        }
    }

    // Button handling
    @Override
    public void onClick(View v) {
        Intent i;
        // Each branch matches the wiring in onCreate: the initial state gives listeners only to
        // yes and no, and the other two states give one only to singleButton.
        if (state == MoreRescuersState.MoreRescuersStateInitial) {
            if (v == yesButton) {
                // Yes
                i = new Intent(this, InteractiveHelpMoreRescuersActivity.class);
                // Yes
                i.putExtra("stateYes", true);
                startActivityForResult(i, 123);
            } else if (v == noButton) {
                // NO
                i = new Intent(this, InteractiveHelpMoreRescuersActivity.class);
                // NO
                i.putExtra("stateNo", true);
                startActivityForResult(i, 123);
            }
        } else if (state == MoreRescuersState.MoreRescuersStateNo) {
            if (v == singleButton) {
                // Pass it up.
                this.setResult(456);
                this.finish();
            }
        } else if (state == MoreRescuersState.MoreRescuersStateYes) {
            if (v == singleButton) {
                // Pass it up.
                this.setResult(456);
                this.finish();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_inthelp_moreresc);

        // Get view handles
        headerLabel = (TextView) findViewById(R.id.label_header);
        navbarTitle = (TextView) findViewById(R.id.navbar_title);
        subheaderLabel = (ZachrankaCustomTextView) findViewById(R.id.label_subheader);
        yesButton = (ZachrankaBackgroundButton) findViewById(R.id.button_yes);
        noButton = (ZachrankaBackgroundButton) findViewById(R.id.button_no);
        singleButton = (ZachrankaBackgroundButton) findViewById(R.id.button_single);

        // Interpret the parameters
        state = MoreRescuersState.MoreRescuersStateInitial;
        Intent intent = getIntent();
        // stateNo is checked first, so an intent carrying both extras counts as No. Only the
        // extra's presence matters, not its boolean value.
        if (intent.hasExtra("stateNo")) {
            state = MoreRescuersState.MoreRescuersStateNo;
        } else if (intent.hasExtra("stateYes")) {
            state = MoreRescuersState.MoreRescuersStateYes;
        }

        // Localize and bring interface
        navbarTitle.setText(R.string.firstaid_inthelp);
        if (state == MoreRescuersState.MoreRescuersStateInitial) {
            headerLabel.setText(R.string.firstaid_inthelp_moreresc_question);
            subheaderLabel.setText(null);
            yesButton.setVisibility(View.VISIBLE);
            noButton.setVisibility(View.VISIBLE);
            // GONE removes singleButton from layout entirely on the question screen.
            singleButton.setVisibility(View.GONE);

            yesButton.setOnClickListener(this);
            noButton.setOnClickListener(this);
        } else {
            if (state == MoreRescuersState.MoreRescuersStateYes) {
                headerLabel.setText(R.string.firstaid_inthelp_moreresc_instruction_yes_header);
                subheaderLabel.setText(R.string.firstaid_inthelp_moreresc_instruction_yes_subheader);
            } else if (state == MoreRescuersState.MoreRescuersStateNo) {
                // The No instruction uses only the subheader, and the header text is cleared.
                headerLabel.setText(null);
                subheaderLabel.setText(R.string.firstaid_inthelp_moreresc_instruction_no_subheader);
            } else {
                // No other states
                super.onCreate(savedInstanceState);
                return;
            }
            yesButton.setVisibility(View.GONE);
            noButton.setVisibility(View.GONE);
            singleButton.setVisibility(View.VISIBLE);

            singleButton.setOnClickListener(this);
        }

        super.onCreate(savedInstanceState);
    }

}
