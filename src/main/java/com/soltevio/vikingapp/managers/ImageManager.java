/*
 * Deprecated contract for loading images into ImageViews from a string or a Uri.
 */
package com.soltevio.vikingapp.managers;

import android.net.Uri;
import android.widget.ImageView;

@Deprecated
public interface ImageManager {

	void loadImage(ImageView imageView, String uri);

	void loadProfileImage(ImageView imageView, Uri uri);
}
