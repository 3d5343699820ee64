/*
 * Two shared callbacks, chosen by kind. toggleAction stores the inverse of a checkbox state under
 * the key that BaseActivity.showExitDialog reads with a default of true, so ticking the box hides
 * that dialog later. valueAction, or any kind other than 0, casts its argument to s_2 and returns
 * the result of d().
 */
package app.base;

import com.rallemex.superbooster.MyApp;
import com.criteo.publisher.model.s_2;

import analytics.text.LongFormatter;

import app.prefs.Prefs;

import kotlin.jvm.functions.Function1;

public final class PreferenceAction implements Function1 {
    public static final PreferenceAction toggleAction = new PreferenceAction(0);
    public static final PreferenceAction valueAction = new PreferenceAction(1);
    public final int kind;


    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0: {
                Boolean isChecked = (Boolean) value;
                new Prefs(MyApp.getInstance()).putBoolean(LongFormatter.format(-50266815191186L),
                        !isChecked);
                return null;
            }
            default: {
                s_2 values = (s_2) value;
                return values.d();
            }
        }
    }


    public PreferenceAction(int kind) {
        this.kind = kind;
    }

}
