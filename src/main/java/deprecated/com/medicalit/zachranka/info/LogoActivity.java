/*
 * Shows one of four logo screens in a single layout of seven image buttons and two labels. The
 * screen is picked once in onCreate from which extra the launching intent carries. onCreate finds
 * the views, sets the state, then fills images, visibility, header and title text for that state,
 * and finally sets each button's content description from the matching getter. Taps go through
 * onClick, which maps the tapped button and the current state to a web address and opens it with a
 * VIEW intent. The state field is read by onClick and by every description getter, so it must be
 * set before any of them run.
 */
package deprecated.com.medicalit.zachranka.info;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.jalmetix.zachranka.R;

import deprecated.com.medicalit.zachranka.ZachrankaActivity;
import deprecated.com.medicalit.zachranka.ZachrankaCustomTextView;

/**
 * Activity that displays the co-funders logos or the development team
 */
public class LogoActivity extends ZachrankaActivity implements View.OnClickListener {
    ImageButton logoFirst;
    ImageButton logoSecond;
    ImageButton logoThird;
    ImageButton logoFourth;

    ImageButton logoFifth;
    ImageButton logoSixth;
    ImageButton logoSeventh;

    ZachrankaCustomTextView firstLogoLabel;
    ZachrankaCustomTextView secondLogoLabel;
    ZachrankaCustomTextView headerLabel;
    TextView titleView;

    /**
     * Screens this activity can show; onCreate picks one from the intent extras, and the choice
     * holds for the life of the activity.
     */
    public enum LogoState {
        LogoStatePartners,
        LogoStateDevelopment,
        LogoStateAuspices,
        LogoStateMainPartner,
    }
    LogoState state;

    /**
     * Copies the text already placed in the navigation bar label into the activity title, so it
     * only gives a useful value after onCreate has set titleView's text for the current state.
     */
    private void updateTitle() {
        this.setTitle(titleView.getText());
    }

    @Override
    public void onClick(View view) {
        // url stays null for a button the current state does not use, so such a tap opens nothing.
        // Example: logoThird in the auspices state reaches no branch that sets url, and the null
        // check below skips the intent.
        String url = null;
        if (view == logoFirst) {
            if (state == LogoState.LogoStatePartners) {
                url = "http://www.ceskapojistovna.cz/";
            } else if (state == LogoState.LogoStateAuspices) {
                url = "http://www.zzsjmk.cz/";
            } else if (state == LogoState.LogoStateMainPartner) {
                url = "http://nadacevodafone.cz/";
            } else {
                // The final else covers the development state, the only one left after the three
                // checks above.
                url = "http://www.vendor-one.example";
            }
        } else if (view == logoSecond) {
            if (state == LogoState.LogoStatePartners) {
                url = "http://www.zdravel.cz";
            } else if (state == LogoState.LogoStateAuspices) {
                url = "http://www.resuscitace.cz";
            } else {
                // This else is reached in both the development and main partner states, but the
                // main partner setup hides logoSecond with GONE, so only development taps arrive
                // here.
                url = "http://www.studio-two.example";
            }
        } else if (view == logoThird) {
            if (state == LogoState.LogoStatePartners) {
                url = "http://www.greco.cz/cz";
            } else if (state == LogoState.LogoStateDevelopment) {
                url = "http://www.agency-three.example";
            }
        } else if (view == logoFourth) {
            if (state == LogoState.LogoStatePartners) {
                url = "http://www.kr-jihomoravsky.cz";
            } else if (state == LogoState.LogoStateDevelopment) {
                url = "http://www.partner-four.example";
            }
        } else if (view == logoFifth) {
            if (state == LogoState.LogoStatePartners) {
                url = "http://www.tomasberdychfoundation.org/";
            }
        } else if (view == logoSixth) {
            if (state == LogoState.LogoStatePartners) {
                url = "http://www.horskasluzba.cz";
            }
        } else if (view == logoSeventh) {
            if (state == LogoState.LogoStatePartners) {
                url = "http://www.zachranny-kruh.cz";
            }
        }
        // Only a button and state pair that has an address reaches startActivity; the action
        // string is the standard VIEW action, so the system picks an app that can open the web
        // page.
        if (url != null) {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(url));
            startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The content view and every view lookup come first because the state setup below writes
        // to these views.
        setContentView(R.layout.activity_logo);

        logoFirst = (ImageButton)findViewById(R.id.logo_first);
        logoSecond = (ImageButton)findViewById(R.id.logo_second);
        logoThird = (ImageButton)findViewById(R.id.logo_third);
        logoFourth = (ImageButton)findViewById(R.id.logo_fourth);
        logoFifth = (ImageButton)findViewById(R.id.logo_fifth);
        logoSixth = (ImageButton)findViewById(R.id.logo_sixth);
        logoSeventh = (ImageButton)findViewById(R.id.logo_seventh);
        firstLogoLabel = (ZachrankaCustomTextView)findViewById(R.id.label_logofirst);
        secondLogoLabel = (ZachrankaCustomTextView)findViewById(R.id.label_logosecond);

        // All seven buttons share this activity as their listener; onClick tells them apart by
        // comparing references.
        logoFirst.setOnClickListener(this);
        logoSecond.setOnClickListener(this);
        logoThird.setOnClickListener(this);
        logoFourth.setOnClickListener(this);
        logoFifth.setOnClickListener(this);
        logoSixth.setOnClickListener(this);
        logoSeventh.setOnClickListener(this);

        headerLabel = (ZachrankaCustomTextView)findViewById(R.id.label_header);
        titleView = (TextView)findViewById(R.id.navbar_title);

        // Determine state
        state = LogoState.LogoStatePartners;
        // Only the presence of each extra matters, not its value, and the checks run in order: an
        // intent carrying both "development" and "auspices" gives the development state. With none
        // of the three extras the partners state stays.
        Intent intent = this.getIntent();
        if (intent.hasExtra("development")) {
            state = LogoState.LogoStateDevelopment;
        } else if (intent.hasExtra("auspices")) {
            state = LogoState.LogoStateAuspices;
        } else if (intent.hasExtra("mainpartner")) {
            state = LogoState.LogoStateMainPartner;
        }

        // Prepare views
        if (state == LogoState.LogoStatePartners) {
            // Partners uses all seven buttons; the third to seventh are made VISIBLE explicitly,
            // and the second label is hidden with INVISIBLE, which keeps its space in the layout.
            headerLabel.setText(R.string.info_logo_partners_header);
            secondLogoLabel.setVisibility(View.INVISIBLE);
            logoFirst.setImageResource(R.drawable.logo_pojistovna);
            logoSecond.setImageResource(R.drawable.logo_zdravel);
            logoThird.setImageResource(R.drawable.logo_greco);
            logoThird.setVisibility(View.VISIBLE);
            logoFourth.setImageResource(R.drawable.logo_jmk);
            logoFourth.setVisibility(View.VISIBLE);
            logoFifth.setImageResource(R.drawable.logo_tbfoundation);
            logoFifth.setVisibility(View.VISIBLE);
            logoSixth.setImageResource(R.drawable.logo_horskasluzba);
            logoSixth.setVisibility(View.VISIBLE);
            logoSeventh.setImageResource(R.drawable.logo_zachranny_kruh);
            logoSeventh.setVisibility(View.VISIBLE);
            titleView.setText(R.string.label_partners);
        } else if (state == LogoState.LogoStateAuspices) {
            // Auspices shows two logos and a caption under the first one; the third button is
            // removed with GONE so it takes no space.
            headerLabel.setText(R.string.info_logo_auspices_header);
            logoFirst.setImageResource(R.drawable.logo_zzs);
            logoSecond.setImageResource(R.drawable.logo_crr);
            secondLogoLabel.setVisibility(View.INVISIBLE);
            logoThird.setVisibility(View.GONE);
            titleView.setText(R.string.label_auspices);
            firstLogoLabel.setText(R.string.info_logo_partners_firstlogo_label);
            firstLogoLabel.setVisibility(View.VISIBLE);
        } else if (state == LogoState.LogoStateMainPartner) {
            // Main partner shows only the first logo; the header, second and third buttons are
            // GONE and the first button's padding is cleared to zero on all sides.
            headerLabel.setVisibility(View.GONE);
            secondLogoLabel.setVisibility(View.INVISIBLE);
            logoFirst.setImageResource(R.drawable.logo_vodafone);
            logoSecond.setVisibility(View.GONE);
            logoThird.setVisibility(View.GONE);
            titleView.setText(R.string.label_mainpartner);
            logoFirst.setPadding(0, 0, 0, 0);
        } else {
            // Any other state is development: four logos with the second label shown, while the
            // fifth button gets an image but is hidden with GONE.
            headerLabel.setVisibility(View.GONE);
            secondLogoLabel.setText(R.string.info_logo_development_secondlogo_label);
            secondLogoLabel.setVisibility(View.VISIBLE);
            logoFirst.setImageResource(R.drawable.logo_mit);
            logoSecond.setImageResource(R.drawable.logo_xpro);
            logoThird.setImageResource(R.drawable.logo_performance);
            logoFourth.setImageResource(R.drawable.logo_neogenia);
            logoFourth.setVisibility(View.VISIBLE);
            logoFifth.setImageResource(R.drawable.logo_neogenia);
            logoFifth.setVisibility(View.GONE);
            titleView.setText(R.string.label_development);
        }

        // Each description comes from a getter keyed on the same state, and is null for buttons
        // that state does not use.
        logoFirst.setContentDescription(getFirstLogoDescription());
        logoSecond.setContentDescription(getSecondLogoDescription());
        logoThird.setContentDescription(getThirdLogoDescription());
        logoFourth.setContentDescription(getFourthLogoDescription());
        logoFifth.setContentDescription(getFifthLogoDescription());
        logoSixth.setContentDescription(getSixthLogoDescription());
        logoSeventh.setContentDescription(getSeventhLogoDescription());

        // Runs after the state branches because it reads the titleView text they set.
        updateTitle();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Returns the accessibility text for the first button. It is the only getter with text in
     * every state, since the first logo appears on all four screens; the final else is reached
     * only if state is null.
     */
    public CharSequence getFirstLogoDescription() {
        if (state == LogoState.LogoStatePartners) {
            return "Česká pojišťovna a.s.";
        } else if (state == LogoState.LogoStateAuspices) {
            return "Zdravotnická záchranná služba jihomoravského kraje";
        } else if (state == LogoState.LogoStateMainPartner) {
            return "Nadace Vodafone";
        } else if (state == LogoState.LogoStateDevelopment) {
            return "Vendor One s.r.o.";
        } else {
            return null;
        }
    }

    /**
     * Text for the second button in partners, auspices and development; main partner gets null
     * because that screen hides this button.
     */
    public CharSequence getSecondLogoDescription() {
        if (state == LogoState.LogoStatePartners) {
            return "Zdravel";
        } else if (state == LogoState.LogoStateAuspices) {
            return "Česká resuscitační rada";
        } else if (state == LogoState.LogoStateDevelopment) {
            return "Studio Two s.r.o.";
        } else {
            return null;
        }
    }

    /**
     * The third button has text only in partners and development, the two states in which onClick
     * gives it an address.
     */
    public CharSequence getThirdLogoDescription() {
        if (state == LogoState.LogoStatePartners) {
            return "GrECo JLT Czech Republic s.r.o.";
        } else if (state == LogoState.LogoStateDevelopment) {
            return "Agency Three s.r.o.";
        } else {
            return null;
        }
    }

    /**
     * The fourth button has text only in partners and development, the same two states in which
     * onClick opens a page for it.
     */
    public CharSequence getFourthLogoDescription() {
        if (state == LogoState.LogoStatePartners) {
            return "Jihomoravký kraj";
        } else if (state == LogoState.LogoStateDevelopment) {
            return "Partner Four s.r.o.";
        } else {
            return null;
        }
    }

    /**
     * The fifth to seventh buttons carry text only on the partners screen, so this getter and the
     * next two return null in every other state. Example: in development the fifth button is GONE
     * and its description is null.
     */
    public CharSequence getFifthLogoDescription() {
        if (state == LogoState.LogoStatePartners) {
            return "Tomas Berdych Foundation";
        } else {
            return null;
        }
    }

    public CharSequence getSixthLogoDescription() {
        if (state == LogoState.LogoStatePartners) {
            return "Horská služba";
        } else {
            return null;
        }
    }

    public CharSequence getSeventhLogoDescription() {
        if (state == LogoState.LogoStatePartners) {
            return "Záchranný kruh";
        } else {
            return null;
        }
    }
}
