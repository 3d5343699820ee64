/*
 * A RecyclerView divider fixed to vertical orientation, whose drawable comes from a resource id
 * resolved through ContextCompat against the given context.
 */
package decoration;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;

/**
 * Vertical list divider drawn with the given drawable.
 */
public class DividerDecoration extends DividerItemDecoration {

    public DividerDecoration(Context context, int drawableRes) {
        super(context, VERTICAL);
        setDrawable(ContextCompat.getDrawable(context, drawableRes));
    }
}
