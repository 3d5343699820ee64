package app.features;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Home's cross-promo dialog, built once per process.
 */
public class PromoDialogHolder {
    public static MaterialDialog dialog;
}
