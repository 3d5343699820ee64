package storage;

import android.content.Context;

public class Prefs extends app.prefs.Prefs {
    public Prefs(Context context) { super(context); }
}
