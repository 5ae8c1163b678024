/*
 * Shows an online high-score table on a Canvas and lets the player submit their score.
 * start(score) sets the fetch state, and setScoreState then starts a worker thread running run(),
 * which downloads the XML ranking, fills scoreVector and the parallel arrays scores, names and
 * displayList, and switches to the display or error state. paint() picks a screen by scoreState,
 * and the pointer callbacks scroll the score box and handle the two soft keys. Submit opens a name
 * dialog on the UI handler, and its button switches to the post state, whose thread sends the
 * score, stores the name and the returned id in GlobalStorage, then fetches again. scoreState,
 * scrolledY, userId and the arrays are written by the worker thread and read by the paint and
 * pointer callers.
 */
package com.garlevel.gtantra.leaderBoard;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.InputFilter;
import android.util.TypedValue;
import android.widget.EditText;

import com.garlevel.gtantra.GFont;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.util.GameActivity;
import com.garlevel.util.GlobalStorage;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Vector;

import org.w3c.dom.Node;

public class LeaderBoard implements Runnable {

	/**
	 * One parsed ranking row; drawScoreBox compares its userId with the stored userId to highlight
	 * the player's own row.
	 */
	class Entry {
		String username;
		int score;
		String addtionalData;
		long userId;

		public Entry() {

		}
	}

	private static final int MAX_ALLOWED_ENTRIES = 50;
	private static final String RMS_USER_NAME = "usernamerms";
	private static final String TITLE_TEXT = "HighScores";
	/**
	 * Fetch and post are transient states whose entry starts a worker thread; display and error
	 * stay until a pointer event or dialog changes them.
	 */
	private static final int STATE_SCORE_FETCH = 0;
	private static final int STATE_SCORE_POST = 1;
	private static final int STATE_DISPLAY = 2;
	private static final int STATE_ERROR = 3;
	private static final int PADDING = 2;

	private int scoreState = STATE_SCORE_FETCH;

	private String userName = "";
	/**
	 * -1 means no id is known; updateRecord stores it as -2 and restoreRMS maps -2 back to -1.
	 */
	private int userId = -1;
	private int usersScore;
	/**
	 * Set whenever a fetch or post begins and cleared by the next drawScoreBox, so the auto-scroll
	 * to the player's row happens once per load.
	 */
	private boolean scrollAtFirst = false;
	/**
	 * Score of the player's own row, found during the last drawScoreBox; it starts at -1, so with
	 * no own row any score of 0 or more shows Submit.
	 */
	private int currentFetchedScore = -1;
	/**
	 * Score of the last row the server returned, used by submitPressedOnDisplay to reject scores
	 * that cannot enter the list.
	 */
	private int minimumScore;

	private String[] names;
	private int[] scores;
	private String[] displayList;

	Paint paint = new Paint();

	/**
	 * Converted to pixels in the constructor; for example, at a density of 2.0 the 22 dp become a
	 * FONT_SIZE of 44.
	 */
	int MY_DIP_VALUE = 22;
	int FONT_SIZE = 0;

	private int boxX;
	private int boxY;
	private int boxWidth;
	private int boxHeight;

	/**
	 * Zero or negative: 0 shows the first row at the top of the box and -maxScrolledY shows the
	 * last row at its bottom.
	 */
	private int scrolledY;
	private int maxScrolledY;
	int lastY;

	private Vector scoreVector;

	private GFont softKeyFont;
	private Bitmap arrowImage;
	private GFont titleFont;
	private GFont font;

	private String gameKey;

	private Context context;
	private AlertDialog textBox;
	EditText editText;

	private int screenWidth;
	private LeaderBoardListener listener;

	private int screenHeight;

	private int loadingEllipsesCount = 0;

	public LeaderBoard(Context context, int sWidth, int sHeight, GFont font,
			GFont titleFont, GFont softKeyFont, Bitmap arrowImage,
			String gameKey) {
		this.context = context;
		this.screenWidth = sWidth;
		this.screenHeight = sHeight;

		this.font = font;
		this.titleFont = titleFont;
		this.softKeyFont = softKeyFont;
		this.arrowImage = arrowImage;
		this.gameKey = gameKey;

		// The dialog is created through the UI handler, so textBox stays null until that posted
		// task has run.
		GameActivity.handler.post(new Runnable() {

			@Override
			public void run() {
				textBox = getAlertDialog();
			}
		});

		FONT_SIZE = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
				MY_DIP_VALUE, context.getResources().getDisplayMetrics());

		paint.setTextSize(FONT_SIZE);
	}

	private void backPressedOnDisplay() {
		if (listener != null)
			listener.onBackFromLeaderBoard();
	}

	private void backPressedOnError() {
		if (listener != null)
			listener.onBackFromLeaderBoard();
	}

	/**
	 * Left half of the bottom soft-key strip, one softKeyFont line high; isInRect treats its edges
	 * as inside.
	 */
	private boolean checkLSKCollision(int x, int y) {
		int lskY = screenHeight - softKeyFont.getFontHeight();

		if (isInRect(0, lskY, screenWidth >> 1, softKeyFont.getFontHeight(), x,
				y))
			return true;

		return false;
	}

	private boolean checkRSKCollision(int x, int y) {
		int lskY = screenHeight - softKeyFont.getFontHeight();

		if (isInRect(screenWidth >> 1, lskY, screenWidth >> 1,
				softKeyFont.getFontHeight(), x, y))
			return true;

		return false;
	}

	/**
	 * Storage failures are swallowed, so a missing key is not reported.
	 */
	public static void deleteRMS(String name) {
		try {
			GlobalStorage.getInstance().remove(name);

		} catch (Exception e) {
		}
	}

	private void drawErrorScreen(Canvas g, Paint paint) {
		paint.setColor(0xff000000);
		GraphicsUtil.fillRect(0, 0, screenWidth, screenHeight, g, paint);
		softKeyFont
				.drawPage(g, "Error while fetching data.", 0, PADDING,
						screenWidth, -1, 5, paint);
		int lskY = screenHeight - softKeyFont.getFontHeight();
		softKeyFont.drawString(g, "Back", 0, lskY, 5, paint);

	}

	/**
	 * Returns the band height so paintScore can place the next element directly below it.
	 */
	private int drawHighScoreTitle(Canvas g, int TitleOffset, Paint paint) {
		int height = titleFont.getFontHeight() + PADDING * 2;

		paint.setColor(0xff0086bc);
		GraphicsUtil.fillRect(0, 0, screenWidth, height, g, paint);
		titleFont.drawString(g, TITLE_TEXT, screenWidth >> 1,
				TitleOffset + PADDING, 20, paint);

		return height;

	}

	/**
	 * The row is FONT_SIZE + 4 high, but its fill is inset by PADDING at the top and bottom,
	 * leaving a 4-pixel gap between stacked rows; the score is right-aligned PADDING from the
	 * screen edge.
	 */
	private int drawOtherScore(Canvas g, int x, int y, int id, Paint paint) {
		int height = FONT_SIZE + PADDING * 2;

		paint.setColor(0xff192d5a);
		GraphicsUtil.fillRect(x, y + PADDING, screenWidth, height - PADDING * 2,
				g, paint);

		paint.setColor(0xffffffff);
		drawSystemText(g, paint, displayList[id], x, y + PADDING, height - PADDING * 2);
		drawSystemText(g, paint, ": " + scores[id], screenWidth - PADDING
				- getSystemFontTextWidth(": " + scores[id], paint), y + PADDING,
				height - PADDING * 2);

		return height;

	}

	private void drawScoreBox(Canvas g, int x, int y, int width, int height,
			Paint paint) {
		// Kept so pointerDragged can test whether a drag falls inside the box.
		boxX = x;
		boxY = y;
		boxWidth = width;
		boxHeight = height;

		g.save(Canvas.CLIP_SAVE_FLAG);
		g.clipRect(x, y, x + width, y + height);

		// The translation is applied after clipping, so a row drawn at translatedY appears at boxY
		// + scrolledY + translatedY.
		g.translate(0, (scrolledY + boxY));
		int translatedY = 0;
		for (int i = 0; i < displayList.length; i++) {
			if (((Entry) scoreVector.elementAt(i)).userId == userId) {
				currentFetchedScore = scores[i];
				int base = drawYourScore(g, 0, translatedY, i, paint);
				// on first paint, scroll so the user's own row is visible
				if (scrollAtFirst && translatedY > height - base) {
					scrolledY = -translatedY;
				}
				translatedY += base;
			}
			else {
				translatedY += drawOtherScore(g, 0, translatedY, i, paint);
			}
		}

		// Negative when all rows fit in the box, which makes isScrollableDown false and
		// pointerDragged clamp scrolling to 0.
		maxScrolledY = translatedY - height;

		g.restore();
		scrollAtFirst = false;

	}

	private int drawSoftKeys(Canvas g, Paint paint) {
		int rskY = screenHeight - softKeyFont.getFontHeight();
		softKeyFont.drawString(g, "Back", 0, rskY, 5, paint);

		// Submit is offered only while the listed own score is below the score passed to start.
		if (currentFetchedScore < usersScore) {
			softKeyFont.drawString(g, "Submit", screenWidth
					- softKeyFont.getStringWidth("Submit"), rskY,
					5, paint);
		}

		return softKeyFont.getFontHeight();

	}


	/**
	 * The baseline is y + (height - textHeight) / 2 + textHeight, which centres the text
	 * vertically; for example, height 44 and text 30 high put the baseline at y + 37.
	 */
	private void drawSystemText(Canvas g,Paint p, String text, int x, int y, int height) {
		int strHeight = getSystemFontTextHeight(text, paint);
		g.drawText(text, x, y + ((height - strHeight) >> 1) + strHeight, paint);
	}

	/**
	 * y is the bottom edge of the bar, which is drawn above it; the returned height lets
	 * paintScore move upward.
	 */
	private int drawYourHighscore(Canvas g, int x, int y, Paint paint) {
		String temp = (userName == null || userName.trim().length() == 0) ? "Your Score: "
				: userName + ": ";
		temp += usersScore;

		paint.setColor(0xff0076a6);
		int height = FONT_SIZE;
		GraphicsUtil.fillRect(0, y - height, screenWidth, height, g, paint);

		paint.setColor(0xffffffff);
		drawSystemText(g, paint, temp, x, y - height, height);
		return FONT_SIZE;

	}

	private int drawYourScore(Canvas g, int x, int y, int id, Paint paint) {
		int height = FONT_SIZE + PADDING * 2;

		paint.setColor(0xff0076a6);
		GraphicsUtil.fillRect(x, y, screenWidth, height, g, paint);
		paint.setColor(0xffffffff);
		
		drawSystemText(g, paint, displayList[id], x, y + PADDING, height);
		drawSystemText(g, paint, ": " + scores[id], screenWidth - PADDING
				- getSystemFontTextWidth(": " + scores[id], paint), y + PADDING, height);

		return height;

	}

	/**
	 * Reads the whole response into memory in 1 KB chunks; the finally block closes the stream and
	 * disconnects even when reading throws, and the exception reaches run, which switches to the
	 * error state.
	 */
	private byte[] fetchData(String link) throws Exception {
		URL url = new URL(link);
		HttpURLConnection conn = (HttpURLConnection) url.openConnection();
		conn.setRequestProperty("Content-Type", "text/xml");

		InputStream is = null;
		try {
			conn.connect();
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			is = conn.getInputStream();

			byte buffer[] = new byte[1024];
			int len = 0;

			// Reading stops at end of stream (-1) and also on a zero-length read.
			while ((len = is.read(buffer)) > 0) {
				bos.write(buffer, 0, len);
				bos.flush();
				Thread.yield();
			}
			return bos.toByteArray();
		} finally {
			if (is != null)
				is.close();
			conn.disconnect();
		}

	}

	/**
	 * The name is limited to 10 characters on one line. A blank name shows an alert instead of
	 * posting, and Cancel leaves the display state unchanged.
	 */
	private AlertDialog getAlertDialog() {
		editText = new EditText(context);
		editText.setMaxLines(1);
		InputFilter[] FilterArray = new InputFilter[1];
		FilterArray[0] = new InputFilter.LengthFilter(10);
		editText.setFilters(FilterArray);

		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle("Enter your name:");
		builder.setView(editText);
		builder.setPositiveButton("Submit",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						String str = editText.getText().toString();
						if (str != null && str.trim().length() != 0) {
							// Starts the post thread, which reads the name from editText.
							LeaderBoard.this.setScoreState(STATE_SCORE_POST);
						}
						else {
							showInfoAlert("Please enter valid name.");
						}
					}
				});
		builder.setNegativeButton("Cancel",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {

					}
				});
		return builder.create();

	}

	private String getPostScoreUrl() {
		// the name is user input, so it is encoded to keep it inside its own parameter
		String encodedName;
		try {
			// URLEncoder turns spaces into '+', which is replaced with %20; if the user id is -1,
			// the UserId parameter is sent empty.
			encodedName = URLEncoder.encode(userName.trim(), "UTF-8").replace("+", "%20");
		} catch (UnsupportedEncodingException e) {
			encodedName = userName.trim();
		}

		String postScoreUrl = "http://scores.example/PostScore.aspx?type=postscore&UserId="
				+ (userId != -1 ? ("" + userId).trim() : "")
				+ "&UserName="
				+ encodedName
				+ "&Score="
				+ usersScore
				+ "&Additional=null&GameKey=" + gameKey;

		// Replaces any spaces still left, such as ones inside gameKey.
		return getValidUrl(postScoreUrl);
	}

	/**
	 * Returns null when the storage read throws.
	 */
	private static byte[] getRmsData(String rmsName) {
		byte[] d = null;
		try {
			d = (byte[]) GlobalStorage.getInstance().getValue(rmsName);
		} catch (Exception e) {
		}
		return d;
	}

	private String getScoreFetchUrl() {
		String scoreFetchUrl = "http://scores.example/PostScore.aspx?type=displayRank&GameKey="
				+ gameKey;
		return scoreFetchUrl;
	}

	/**
	 * Builds "rank name" that fits the width left after "9 ", " - ", the score and two 2-pixel
	 * paddings. The loop adds characters while the measured width is below the limit, so the name
	 * may end one character past it. If the name was cut and a trailing "." would overflow, its
	 * last character is replaced by ".".
	 */
	private String getScoreRow(int index, Paint paint) {
		int safePaddingBetweenNameAndScore = 2;
		int dotWidth = getSystemFontTextWidth(" - ", paint);
		int scoreWidth = getSystemFontTextWidth("" + scores[index], paint)
				+ safePaddingBetweenNameAndScore;
		int indexWidth = getSystemFontTextWidth("9 ", paint);
		int availableWidth = screenWidth - indexWidth - dotWidth - scoreWidth
				- safePaddingBetweenNameAndScore;
		String allowedName = "";

		for (int i = 0, length = names[index].length(); i < length
				&& getSystemFontTextWidth(allowedName, paint) < availableWidth; i++) {
			allowedName += names[index].charAt(i);
		}

		if (allowedName.length() > 0 && allowedName.length() < names[index].length()
				&& getSystemFontTextWidth((allowedName + "."), paint) > availableWidth) {
			String temp = allowedName.substring(0, allowedName.length() - 1);
			allowedName = temp + ".";
		}

		return (index + 1) + " " + allowedName;
	}
	
	
	/**
	 * 
	 * @param text
	 *            to measure
	 * @param paint
	 *            paint to use
	 * @return height of the text
	 */
	private int getSystemFontTextHeight(String text, Paint paint) {
		Rect textBounds = new Rect();
		paint.getTextBounds(text, 0, text.length(), textBounds);
		return textBounds.height();
	}

	/**
	 * 
	 * @param text
	 *            to measure
	 * @param paint
	 *            paint to use
	 * @return text width in pixels
	 */
	private int getSystemFontTextWidth(String text, Paint paint) {
		Rect textBounds = new Rect();
		paint.getTextBounds(text, 0, text.length(), textBounds);
		return textBounds.width();
	}

	/**
	 * Only spaces are rewritten; every other character is copied as is.
	 */
	private String getValidUrl(String url) {
		StringBuffer validUrl = new StringBuffer();
		for (int i = 0; i < url.length(); i++) {
			char c = url.charAt(i);
			if (c == ' ')
				validUrl.append("%20");
			else
				validUrl.append(c);
		}

		return validUrl.toString();
	}

	/**
	 * Both edges are inclusive, so the hit area is cw + 1 by ch + 1 pixels.
	 */
	public static boolean isInRect(int cx, int cy, int cw, int ch, int x, int y) {
		if (x >= cx && x <= cx + cw && y >= cy && y <= cy + ch)
			return true;

		return false;
	}

	private boolean isScrollableDown() {
		return scrolledY > -maxScrolledY;
	}

	private boolean isScrollableUp() {
		return scrolledY < 0;
	}

	/**
	 * Each call advances the dot count through 0 to 3, so the animation runs at the rate paint is
	 * called.
	 */
	private void paintLoading(Canvas g, Paint paint) {
		paint.setColor(0xff000000);
		GraphicsUtil.fillRect(0, 0, screenWidth, screenHeight, g, paint);

		String toPrint = "Fetching";
		if (scoreState == STATE_SCORE_POST)
			toPrint = "Submitting";

		for (int i = 0; i < loadingEllipsesCount; i++)
			toPrint += ".";

		// The text sits 75% of the way down the screen, with two yellow lines under it.
		int TitleOffset = screenHeight - (25 * screenHeight / 100);
		softKeyFont
				.drawString(g, toPrint, 0, TitleOffset, 5,paint);

		TitleOffset += softKeyFont.getFontHeight() + PADDING;

		loadingEllipsesCount++;
		if (loadingEllipsesCount > 3) {
			loadingEllipsesCount = 0;
		}

		paint.setColor(0xffffff00);
		g.drawLine(0, TitleOffset, screenWidth, TitleOffset, paint);
		g.drawLine(0, TitleOffset + 2, screenWidth, TitleOffset + 2, paint);

	}

	/**
	 * Lays out the title and the up-arrow slot from the top, then the soft keys, own-score bar and
	 * down-arrow slot from the bottom, and gives the space in between to the score box; both arrow
	 * slots take up space even when their arrows are hidden.
	 */
	private void paintScore(Canvas g, Paint paint) {

		int tYOffset = PADDING;
		int difference = drawHighScoreTitle(g, tYOffset, paint);

		tYOffset += difference;

		if (isScrollableUp()) {
			GraphicsUtil.drawBitmap(g, arrowImage, (screenWidth - arrowImage
					.getWidth()) >> 1, tYOffset, 5,
					paint);
		}

		tYOffset += arrowImage.getHeight();

		int bottHeight = drawSoftKeys(g, paint);
		int os = screenHeight - bottHeight;

		os = os
				- drawYourHighscore(g, 0, os, paint)
				- arrowImage.getHeight();

		if (isScrollableDown()) {
			GraphicsUtil.drawBitmap(g, arrowImage, (screenWidth - arrowImage
					.getWidth()) >> 1, os, 5,
					paint);

		}

		drawScoreBox(g, 0, tYOffset, screenWidth, os - tYOffset, this.paint);

	}

	/**
	 * The record is a UTF name followed by an int id, matching updateRecord; on any failure the
	 * current name and id are kept.
	 */
	private void restoreRMS() {
		try {

			byte[] value = LeaderBoard.getRmsData(RMS_USER_NAME);

			ByteArrayInputStream bais = new ByteArrayInputStream(value);
			DataInputStream dis = new DataInputStream(bais);
			userName = dis.readUTF();
			userId = dis.readInt();

			if (userId == -2)
				userId = -1;
			dis.close();
			bais.close();

		} catch (Exception ex) {

		}
	}

	/**
	 * Every entry into fetch or post starts a new thread; display and error only change the state.
	 */
	private void setScoreState(int scoreState) {
		this.scoreState = scoreState;
		if (scoreState == STATE_SCORE_FETCH || scoreState == STATE_SCORE_POST) {
			scrollAtFirst = true;
			new Thread(this).start();
		}
	}

	private void submitPressedOnDisplay() {
		// Blocks submission when at least 50 rows are listed and the score does not beat the last
		// row; for example, a last score of 120 and a player score of 120 give a message asking
		// for 121.
		if(minimumScore>=usersScore && scores.length>=50){
			showInfoAlert("Your score does not stand in top "+MAX_ALLOWED_ENTRIES+" list. You need to make minimum "+(minimumScore+1)+" to compete with the world.");
		}else if (currentFetchedScore < usersScore && userName != null) {
			
			GameActivity.handler.post(new Runnable() {
				
				@Override
				public void run() {
					editText.setText(userName);
					textBox.show();
					
				}
			});
		}
	}

	private void updateRecord() {
		try {

			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			DataOutputStream dos = new DataOutputStream(baos);

			dos.writeUTF(userName);
			// Writes -2 when there is no id, which restoreRMS maps back to -1.
			if (userId == -1 || userId == -2)
				dos.writeInt(-2);
			else
				dos.writeInt(userId);

			dos.flush();
			byte[] startData = baos.toByteArray();
			LeaderBoard.updateRecord(RMS_USER_NAME, startData);

			dos.close();
			baos.close();

		} catch (Exception e) {
		}
	}

	/**
	 * Removing the key before adding it replaces any earlier value.
	 */
	public static void updateRecord(String rmsName, byte[] data) {
		GlobalStorage.getInstance().remove(rmsName);
		GlobalStorage.getInstance().addValue(rmsName, data);
	}




	/**
	 * Selects the child at the given path and returns its text through XmlUtil.
	 */
	public String getNodeText(String resource, Node parent) {
		Node child = XmlUtil.selectSingleNode(parent, resource);

		 return XmlUtil.getNodeText(child);
	}


	public void paint(Canvas g) {
		// The matrix is reset before and after drawing, so no translation carries over between
		// frames.
		g.setMatrix(null);
		switch (scoreState) {
		case STATE_DISPLAY:
			paintScore(g, paint);
			break;
		case STATE_ERROR:
			drawErrorScreen(g, paint);
			break;
		case STATE_SCORE_FETCH:
		case STATE_SCORE_POST:
			paintLoading(g, paint);
			break;
		}
		g.setMatrix(null);
	}

	public boolean pointerDragged(int x, int y) {
		if (scoreState == STATE_DISPLAY) {
			// lastY is set by pointerPressed, so the first drag measures from the touch point
			// instead of jumping.
			int diff = y - lastY;
			lastY = y;
			if (isInRect(boxX, boxY, boxWidth, boxHeight, x, y)) {
				scrolledY += diff;

				// Clamps scrolledY to the range from -max(maxScrolledY, 0) to 0 and returns true
				// only when clamping happened.
				if (scrolledY < -Math.max(maxScrolledY, 0)) {
					scrolledY = -Math.max(maxScrolledY, 0);
					return true;
				}

				else if (scrolledY > 0) {
					scrolledY = 0;
					return true;
				}
			}
		}

		return false;
	}

	public void pointerPressed(int x, int y) {
		lastY = y;
		// Only the left soft key works on the error screen; on the display screen the right key
		// submits.
		if (this.scoreState == STATE_ERROR) {
			if (checkLSKCollision(x, y)) {
				backPressedOnError();
			}
		}
		else if (this.scoreState == STATE_DISPLAY) {
			if (checkLSKCollision(x, y)) {
				backPressedOnDisplay();
			}
			else if (checkRSKCollision(x, y)) {
				submitPressedOnDisplay();
			}
		}
	}

	public void pointerReleased(int x, int y) {
		lastY = y;

	}

	@Override
	public void run() {

		// Any parse error, such as a non-numeric score or id, or an empty list goes to the error
		// state.
		if (scoreState == STATE_SCORE_FETCH) {
			restoreRMS();
			try {

				byte[] fetchData;

				fetchData = fetchData(getScoreFetchUrl());

				Node nodes[] = XmlUtil.selectNodes(XmlUtil.getXmlDocument(fetchData), "Entry/row");

				scoreVector = new Vector();

				for (int i = 0; i < nodes.length; i++) {
					Node rowNode = nodes[i];

					Entry entry = new Entry();
					entry.username = getNodeText("username", rowNode);
					entry.score = Integer.parseInt(getNodeText("score", rowNode));
					entry.addtionalData = getNodeText("additionaldata", rowNode);
					entry.userId = Long.parseLong(getNodeText("userid", rowNode));

					scoreVector.addElement(entry);
					
					if(i==nodes.length-1){
						// The last row's score becomes the entry threshold for
						// submitPressedOnDisplay.
						minimumScore = entry.score ;
					}
				}

				if (scoreVector.size() == 0)
					throw new Exception();

				scores = new int[scoreVector.size()];
				names = new String[scoreVector.size()];
				displayList = new String[scoreVector.size()];
				for (int i = 0; i < scoreVector.size(); i++) {
					Entry e = (Entry) scoreVector.elementAt(i);
					scores[i] = e.score;
					names[i] = e.username;
					// Filled only after scores and names are set, because getScoreRow reads both.
					displayList[i] = getScoreRow(i, paint);
				}

				setScoreState(STATE_DISPLAY);
			} catch (Exception e) {
				e.printStackTrace();
				setScoreState(STATE_ERROR);
			}
		} else if (scoreState == STATE_SCORE_POST) {
			// Reads the name the user confirmed in the dialog, then stores it before posting.
			userName = editText.getText().toString();
			updateRecord();
			try {
				byte[] data = fetchData(getPostScoreUrl());
				new String(data);

				if (data != null) {
					// The server's reply holds the id assigned to the player; -1 or -2 is treated
					// as not ranked, and any other id is saved with the name.
					userId = Integer.parseInt(XmlUtil.getNodeText(XmlUtil.getXmlDocument(data), "postscore/UserId").trim());
				}
				if (userId == -1 || userId == -2) {
					showInfoAlert("Sorry, Your score do not stand in top scorers list.");
				} else {
					updateRecord();
				}

				// Fetches again after posting so the list shows the new entry.
				setScoreState(STATE_SCORE_FETCH);

			} catch (Exception e) {
				setScoreState(STATE_ERROR);
			}
		}

	}

	public void setListener(LeaderBoardListener listener) {
		this.listener = listener;
	}

	public void showInfoAlert(final String message) {
		
		// Runs on the UI handler, so the worker thread can call it.
		GameActivity.handler.post(new Runnable() {
			
			@Override
			public void run() {
				AlertDialog.Builder builder = new AlertDialog.Builder(context);
				builder.setTitle("Information");
				builder.setMessage(message).setCancelable(true).setPositiveButton("OK",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								dialog.cancel();
							}
						});
				AlertDialog alertInfo = builder.create();
				alertInfo.show();
				
			}
		});
		
	}

	public void start(int score) {
		// Resets the scroll limit and keeps the score that is compared with the fetched rows to
		// decide whether Submit is offered.
		maxScrolledY = 0;
		this.usersScore = score;
		setScoreState(STATE_SCORE_FETCH);
	}

}
