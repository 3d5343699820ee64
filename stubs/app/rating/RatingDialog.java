// Stand-in for the app-rating library's RatingDialog and its Builder (unserved library).
package app.rating;

import androidx.fragment.app.FragmentActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RatingDialog {
    public final Builder.Data data;
    public final FragmentActivity activity;

    RatingDialog(FragmentActivity activity, Builder.Data data) {
        this.activity = activity;
        this.data = data;
    }

    public static class Builder {
        public static class Data implements Serializable {
            public int title, description, hint, submitText, cancelText, theme;
            public int titleColor, textColor, buttonColor, dividerColor, accentColor, starColor;
            public int stars = 5;
            public boolean cancelable = true, showHeader = true, showFooter = true;
            public ArrayList<String> options = new ArrayList<>();
        }

        private final Data data = new Data();

        public Builder setTitle(int res) { data.title = res; return this; }
        public Builder setDescription(int res) { data.description = res; return this; }
        public Builder setHint(int res) { data.hint = res; return this; }
        public Builder setOptions(List<String> options) { data.options = new ArrayList<>(options); return this; }
        public Builder setStars(int stars) { data.stars = stars; return this; }
        public Builder setSubmitText(int res) { data.submitText = res; return this; }
        public Builder setCancelText(int res) { data.cancelText = res; return this; }
        public Builder setCancelable(boolean cancelable) { data.cancelable = cancelable; return this; }
        public Builder setTitleColor(int res) { data.titleColor = res; return this; }
        public Builder setTextColor(int res) { data.textColor = res; return this; }
        public Builder setButtonColor(int res) { data.buttonColor = res; return this; }
        public Builder setDividerColor(int res) { data.dividerColor = res; return this; }
        public Builder setAccentColor(int res) { data.accentColor = res; return this; }
        public Builder setStarColor(int res) { data.starColor = res; return this; }
        public Builder setTheme(int res) { data.theme = res; return this; }
        public Builder setShowHeader(boolean show) { data.showHeader = show; return this; }
        public Builder setShowFooter(boolean show) { data.showFooter = show; return this; }

        public RatingDialog build(FragmentActivity activity) {
            return new RatingDialog(activity, data);
        }
    }
}
