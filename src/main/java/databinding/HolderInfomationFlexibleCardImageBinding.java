/*
 * Binds an information message card that shows an image below a text card, and builds the text
 * card's own binding from the header child. The image card's binding owns the root LinearLayout,
 * while the header's fields belong to a nested HolderInformationFlexibleCardTextBinding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.soltevio.R;
import com.soltevio.ui.common.ComposeImageView;

/**
 * The views of an information center message card with its list image (layout
 * holder_infomation_flexible_card_image): the text card as header, and the image, in the form that
 * view binding generates.
 */
public final class HolderInfomationFlexibleCardImageBinding {
    private final LinearLayout rootView;
    public final HolderInformationFlexibleCardTextBinding header;
    public final ComposeImageView image;

    private HolderInfomationFlexibleCardImageBinding(LinearLayout rootView, HolderInformationFlexibleCardTextBinding header,
                                                     ComposeImageView image) {
        this.rootView = rootView;
        this.header = header;
        this.image = image;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The parent is passed to inflate with false so the root gets layout params that suit the
     * parent without being attached; it is added to the parent only when attachToParent is true,
     * and then bound.
     */
    public static HolderInfomationFlexibleCardImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.holder_infomation_flexible_card_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HolderInfomationFlexibleCardImageBinding bind(View root) {
        // The child with id header becomes the text binding's root, so that child must itself be a
        // LinearLayout or the cast in the nested bind throws ClassCastException.
        return new HolderInfomationFlexibleCardImageBinding((LinearLayout) root,
                HolderInformationFlexibleCardTextBinding.bind(root.findViewById(R.id.header)),
                root.findViewById(R.id.image));
    }
}
