/*
 * Groups a TextView and an ImageView with package-only access.
 */
package com.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class ViewHolder {
	TextView text;
	ImageView image;
}
