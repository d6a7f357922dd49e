package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.soltevio.R;

/**
 * The views of the information center's no-messages content (layout
 * mc_content_information_center_no_messages), in the form that view binding generates.
 */
public final class SoldeRoNoMessagesBinding {
    private final View rootView;
    public final TextView message;

    private SoldeRoNoMessagesBinding(View rootView, TextView message) {
        this.rootView = rootView;
        this.message = message;
    }

    public View getRoot() {
        return rootView;
    }

    public static SoldeRoNoMessagesBinding bind(View root) {
        return new SoldeRoNoMessagesBinding(root, root.findViewById(R.id.message));
    }
}
