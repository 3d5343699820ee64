// Stand-in for the app-rating library's RatingDialogFragment (unserved library): stars, a note per
// star count, a comment field, submit and cancel; submit reports to the host's RatingListener.
package app.rating;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import app.rating.listener.RatingListener;

public class RatingDialogFragment extends DialogFragment {
    public RatingBar ratingBar;
    public EditText commentView;
    public TextView noteView;

    public RatingDialogFragment() {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final RatingDialog.Builder.Data data = (RatingDialog.Builder.Data) requireArguments().getSerializable("data");
        setCancelable(data.cancelable);
        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, 0);
        if (data.showHeader && data.description != 0) {
            TextView description = new TextView(requireContext());
            description.setText(data.description);
            if (data.textColor != 0) description.setTextColor(ContextCompat.getColor(requireContext(), data.textColor));
            layout.addView(description);
        }
        ratingBar = new RatingBar(requireContext());
        ratingBar.setNumStars(5);
        ratingBar.setStepSize(1f);
        ratingBar.setRating(data.stars);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layout.addView(ratingBar, params);
        noteView = new TextView(requireContext());
        layout.addView(noteView);
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar bar, float rating, boolean fromUser) {
                showNote(data, (int) rating);
            }
        });
        showNote(data, data.stars);
        if (data.showFooter) {
            commentView = new EditText(requireContext());
            if (data.hint != 0) commentView.setHint(data.hint);
            layout.addView(commentView);
        }
        AlertDialog.Builder builder = data.theme != 0
                ? new AlertDialog.Builder(requireContext(), data.theme) : new AlertDialog.Builder(requireContext());
        if (data.title != 0) builder.setTitle(data.title);
        builder.setView(layout);
        builder.setPositiveButton(data.submitText != 0 ? getString(data.submitText) : "OK", (dialog, which) -> {
            String comment = commentView != null ? commentView.getText().toString() : "";
            if (getActivity() instanceof RatingListener) {
                ((RatingListener) getActivity()).onRateResult((int) ratingBar.getRating(), comment);
            }
        });
        builder.setNegativeButton(data.cancelText != 0 ? getString(data.cancelText) : "Cancel", null);
        return builder.create();
    }

    private void showNote(RatingDialog.Builder.Data data, int stars) {
        noteView.setText(stars >= 1 && stars <= data.options.size() ? data.options.get(stars - 1) : "");
    }
}
