/*
 * Shows every shared bitmap from the Resources image table that has not been recycled, one per row
 * in a vertical list inside a scroll view, and ends the list with a text line estimating their
 * memory. The estimate adds width times height times two for each bitmap it shows, then divides
 * the sum once by 1024 with integer division. For example, a single 100 by 50 bitmap adds 10000,
 * and the text then reads 9.
 */
package com.garlevel.test;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.garlevel.gtantra.ImageLoadInfo;
import com.garlevel.util.Resources;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;

public class MemoryActivity extends Activity {


	@SuppressWarnings("boxing")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ScrollView scrollView = new ScrollView(this);
		LinearLayout linearLayou = new LinearLayout(this);
		linearLayou.setOrientation(LinearLayout.VERTICAL);
		long heapSize = 0;

		// The table is shared through the Resources singleton, so it holds whatever bitmaps other
		// code has loaded when the activity is created.
		Hashtable<String, Bitmap> images = Resources.getInstance().getImages();

		// The keys are copied into an array so that each one can be reached by position in the
		// loop below.
		Object[] obj = images.keySet().toArray();

		for (int i = 0; i < images.keySet().size(); i++) {
			Bitmap bitmap = images.get(obj[i]);

			// A recycled bitmap can no longer be drawn, so it is left out of the list and out of
			// the size total.
			if (!bitmap.isRecycled()) {
				ImageView iv = new ImageView(this);
				iv.setImageBitmap(bitmap);
				linearLayou.addView(iv);
				// Two bytes per pixel is assumed for every bitmap, whatever its actual pixel
				// format.
				heapSize = heapSize + bitmap.getWidth() * bitmap.getHeight() * 2;
			}

		}

		TextView tv = new TextView(this);

		heapSize = heapSize / 1024;
		tv.setText("Heap Size     ::" + heapSize + " MB");
		linearLayou.addView(tv);
		// A ScrollView takes a single direct child, so all image views and the text go into the
		// linear layout first.
		scrollView.addView(linearLayou);
		setContentView(scrollView);
	}

	@SuppressWarnings("boxing")
	protected void onCreateOldes(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ScrollView scrollView = new ScrollView(this);
		LinearLayout linearLayou = new LinearLayout(this);
		linearLayou.setOrientation(LinearLayout.VERTICAL);
		long heapSize = 0;

		ArrayList<Bitmap> arraylist = new ArrayList<Bitmap>();
		ArrayList<ImageLoadInfo> allArrListLoadImage = new ArrayList<ImageLoadInfo>();

		ImageView iv = null;

		Iterator<ImageLoadInfo> iterator = allArrListLoadImage.iterator();
		while (iterator.hasNext()) {
			ImageLoadInfo imageInfo = iterator.next();

			Bitmap bitmap = imageInfo.getImage();
			if (!bitmap.isRecycled()) {
				iv = new ImageView(this);
				iv.setImageBitmap(bitmap);
				linearLayou.addView(iv);
				heapSize = heapSize + imageInfo.getWidth() * imageInfo.getHeight() * 2;
			}

		}

		for (Iterator<Bitmap> iterator2 = arraylist.iterator(); iterator2.hasNext();) {
			Bitmap bitmap = iterator2.next();
			if (!bitmap.isRecycled()) {
				iv = new ImageView(this);
				iv.setImageBitmap(bitmap);
				linearLayou.addView(iv);
				heapSize = heapSize + bitmap.getWidth() * bitmap.getHeight() * 2;
			}

		}

		TextView tv = new TextView(this);

		heapSize = heapSize / 1024;
		tv.setText("Heap Size     ::" + heapSize + " MB");
		linearLayou.addView(tv);
		scrollView.addView(linearLayou);
		setContentView(scrollView);
	}
}
