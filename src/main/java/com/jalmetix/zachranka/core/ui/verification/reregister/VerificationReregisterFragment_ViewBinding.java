/*
 * Connects the fragment to its inflated layout. The constructor looks up each required view by id
 * and stores it in the fragment's fields. It also installs a touch listener on the form layout
 * that forwards to onBackgroundTouch and a debounced click listener on the verify button that
 * forwards to onSubmit. The two views with listeners are also kept in this object's own fields, so
 * unbind can detach their listeners after clearing the fragment's references.
 */
package com.jalmetix.zachranka.core.ui.verification.reregister;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.jalmetix.zachranka.core.helpers.ui.EditTextLayout;
import com.wang.avi.AVLoadingIndicatorView;

public class VerificationReregisterFragment_ViewBinding implements Unbinder {

    private VerificationReregisterFragment target;

    private View formLayoutView;

    private View verifyButtonView;

    @SuppressLint( "ClickableViewAccessibility" )
    public VerificationReregisterFragment_ViewBinding( final VerificationReregisterFragment target, View source ) {
        this.target = target;

        target.nameEditTextLayout = Utils.findRequiredViewAsType( source, R.id.edittextlayout_verificationreregister_name, "field 'nameEditTextLayout'", EditTextLayout.class );
        target.phoneEditTextLayout = Utils.findRequiredViewAsType( source, R.id.edittextlayout_verificationreregister_phone, "field 'phoneEditTextLayout'", EditTextLayout.class );
        View view;
        // The same view serves as the formLayout field and as the touch target, so it is looked up
        // once and then cast.
        view = Utils.findRequiredView( source, R.id.layout_verificationreregister, "field 'formLayout' and method 'onBackgroundTouch'" );
        target.formLayout = Utils.castView( view, R.id.layout_verificationreregister, "field 'formLayout'", LinearLayout.class );
        formLayoutView = view;
        view.setOnTouchListener( new View.OnTouchListener() {
            @Override
            public boolean onTouch( View touchedView, MotionEvent event ) {
                return target.onBackgroundTouch( touchedView, event );
            }
        } );
        view = Utils.findRequiredView( source, R.id.button_verificationreregister_verifyagain, "field 'verifyButton' and method 'onSubmit'" );
        target.verifyButton = Utils.castView( view, R.id.button_verificationreregister_verifyagain, "field 'verifyButton'", AutoBackgroundButton.class );
        verifyButtonView = view;
        // The debouncing listener drops a click that arrives while an earlier one is still
        // pending, which guards onSubmit against double taps.
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick( View view ) {
                target.onSubmit();
            }
        } );
        target.loadingIndicator = Utils.findRequiredViewAsType( source, R.id.layout_verificationreregister_loadingindicator, "field 'loadingIndicator'", AVLoadingIndicatorView.class );
        target.headlineTextView = Utils.findRequiredViewAsType( source, R.id.textview_verificationreregister_headline, "field 'headlineTextView'", TextView.class );
    }

    @Override
    public void unbind() {
        VerificationReregisterFragment target = this.target;
        // target is set to null on the first unbind, so a second call throws instead of clearing
        // twice.
        if ( target == null ) throw new IllegalStateException( "Bindings already cleared." );
        this.target = null;

        target.nameEditTextLayout = null;
        target.phoneEditTextLayout = null;
        target.formLayout = null;
        target.verifyButton = null;
        target.loadingIndicator = null;
        target.headlineTextView = null;

        // The listeners are removed through this object's own view references, because the
        // fragment's fields were already set to null above.
        formLayoutView.setOnTouchListener( null );
        formLayoutView = null;
        verifyButtonView.setOnClickListener( null );
        verifyButtonView = null;
    }

}
