package com.facebook.share.model;

import android.net.Uri;

/**
 * Stand-in for the Facebook SDK's link share content; the dialog stand-in reads none of it.
 */
public class ShareLinkContent {

	public static class Builder {
		public Builder setContentUrl(Uri url) {
			return this;
		}

		public Builder setContentDescription(String description) {
			return this;
		}

		public Builder setContentTitle(String title) {
			return this;
		}

		public Builder setImageUrl(Uri url) {
			return this;
		}

		public ShareLinkContent build() {
			return new ShareLinkContent();
		}
	}
}
