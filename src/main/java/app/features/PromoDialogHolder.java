/*
 * One static field; whatever is stored in it stays reachable until it is set to null.
 */
package app.features;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Home's cross-promo dialog, built once per Home screen and dropped when that screen ends.
 */
public class PromoDialogHolder {
    public static MaterialDialog dialog;
}
