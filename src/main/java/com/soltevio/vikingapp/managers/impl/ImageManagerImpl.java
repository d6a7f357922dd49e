/*
 * Loads images through the Picasso singleton, showing default_avatar both while loading and when
 * loading fails.
 */
package com.soltevio.vikingapp.managers.impl;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.soltevio.vikingapp.R;
import com.soltevio.vikingapp.managers.ImageManager;

public class ImageManagerImpl implements ImageManager {

	private Context context;

	public ImageManagerImpl(Context context) {
		this.context = context;
	}

	 @Override public void loadImage(ImageView imageView, String uri) {
			Picasso.get()
					.load(uri)
					.error(R.drawable.default_avatar)
					.placeholder(R.drawable.default_avatar)
					.into(imageView);
	 }

	@Override public void loadProfileImage(ImageView imageView, Uri uri) {
		// The Uri is converted to its string form and goes through the same Picasso path; a null
		// uri throws NullPointerException here.
		String url = uri.toString();
		loadImage(imageView, url);
	}
}
