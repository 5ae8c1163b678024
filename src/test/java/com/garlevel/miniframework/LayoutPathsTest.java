/*
 * Checks that each shipped .menuex layout, once loaded, has controls of the expected classes at
 * the ids and child paths listed in LAYOUTS. The number of layout assets must equal the number of
 * entries. Before each test, static fields of three game classes that are still null get an image,
 * a 1x1 bitmap or an empty font, and the shared text list is padded to 400 entries. After each
 * test, both are put back exactly.
 */
package com.garlevel.miniframework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.content.Context;
import android.graphics.Bitmap;

import com.garlevel.gtantra.GFont;
import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.ImageLoadInfo;
import com.garlevel.localization.LocalizedText;
import com.garlevel.resorttycoon.Constants;
import com.garlevel.resorttycoon.ResortTycoonCanvas;
import com.garlevel.resorttycoon.menus.customisedMenu.GemsRewardCustomCtrlClass;

/**
 * Loads every shipped layout the way the menus do and walks the control ids and child paths the
 * menus look up (ui-miniframework.md 5.2): "#a,b" = findControl of each id, "k" = getChild(k),
 * "*" = every child, ".." = getParent(); the control(s) reached must be of the named type.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutPathsTest {
	/**
	 * Each entry has the form "asset designWidth designHeight path=Type ...", split on spaces, so
	 * paths never contain a space. For example, "#4,65/0/2=Container" finds controls 4 and 65,
	 * takes child 0 of each and then child 2 of that, and requires both results to be Containers.
	 * A step such as "#203/#210" looks up id 210 inside control 203.
	 */
	private static final String[] LAYOUTS = {
			"buildPercentDetail 320 240 #1,7,8=Control #2=TextControl #6,9=MultilineTextControl",
			"CountryAvtarSelectionMenu 320 240 #2=TextControl #4,7,10,13,16,19,22,25,28,31,34=ScrollableContainer #4,7,10,13,16,19,22,25,28,31,34/0=TextControl #4,7,10,13,16,19,22,25,28,31,34/2=UpgradeEffectPlayerCustomerControl #6,11,14,17,20,23,26,29,32,35=Control #38=ImageControl",
			"currency_Shop 320 240 #4,5,6,7,65,72,78,84,90,105,106,136,166,173=Container #4,65,105/0=Container #4,65/0/0=TextControl #4,65/0/2=Container #4,65/0/2/0=TextControl #4,65/0/2/1=MultilineTextControl #4,65/0/3=TextControl #4,65/1=Container #4,65/1/0=TextControl #4,65/1/2=Container #4,65/1/2/0=TextControl #4,65/1/2/1=MultilineTextControl #4,65/1/3=TextControl #4,65/2=Container #4,65/2/0=TextControl #4,65/2/2=Container #4,65/2/2/0=TextControl #4,65/2/2/1=MultilineTextControl #4,65/2/3=TextControl #4,65/3=Container #4,65/3/0=TextControl #4,65/3/2=Container #4,65/3/2/0=TextControl #4,65/3/2/1=MultilineTextControl #4,65/3/3=TextControl #4,65/*=Container #5,6,7,72,78,84,90,106,136,166/0=TextControl #10,15,18,30,59,77,83,89,95,111,140,155,157,172=Control #10,15,18,172/..=Control #52,156,158,177=TextControl #74,80,86,92=ImageControl #105/0/4=TextControl #106/2=TextControl #106,136/3=TextControl #106/4=TextControl #136,173/2=MultilineTextControl #160,161,162=ToggleIconControl #173/0=MultilineTextControl",
			"dailyRewards 320 240 #2=TextControl #3=ScrollableContainer #3/*=Rewards #36,100,101,102,103,104,105=Control #106=MultilineTextControl",
			"dayComplete 320 240 #2,11,14,20,22,23,25,43=Control #3,12,13,15,16,21=TextControl #4,28,32,36,40=Container #4/*=GameWinCustomControl #28/*=WinStarPlayer #35,38,41,44=ImageControl #35/..=ScrollableContainer #39,42=MultilineTextControl",
			"decorationMenu 1280 800 #2,21,42,62,82,102,112,125,138,180,203,217,235=Container #2/*=ScrollableContainer #2/*/0=Container #2/*/0/0=ImageControl #2/*/0/1=MultilineTextControl #2/*/1=shopUpgradableUnitCustomControl #2/*/2=Container #2/*/2/0=TextControl #2/*/2/1=Container #2/*/2/1/0=ImageControl #2/*/2/1/1=TextControl #2/*/3=Container #2/*/3/0=Control #2/*/3/1=TextControl #2/*/5=TextControl #3,25,45,65,85,105,118,131,173,196,210,228,266=ScrollableContainer #4=TextControl #7,28,48,68,88,108,121,134,176,198,212,230=Control #21,42,62,82,102,112,125,138,180,203,217,235/1=TextControl",
			"fillStockContainer 320 240 #1,8,9,11=TextControl #3=TotalStockSpaceAvilable #6,12=Container #7,10=Control #12/*=FillStockCustomControl #19=MultilineTextControl",
			"googlePlaySerivesMenu 320 240 #1=ScrollableContainer #2,7,10,13=TextControl #5,8,11,14=Control",
			"heroSelectionMenu 1280 800 #1=Container #1/*=Container #1/*/0=Control #2,75=Control #100,101,103=TextControl #105,106=ImageControl",
			"hotelIntroductionPopUp 320 240 #1=Container #3=HotelIntroductionPopupText #5,6=TextControl",
			"lang_selection 240 320 #4,7,10,13,16,19,30,34=TextControl",
			"main_Menu 320 240 #1,3,10=Control #4,12=ImageControl #4/..=ScrollableContainer #6,7=TextControl #11=ToggleIconControl",
			"notEnoughCoin 320 240 #1=Container #3,6=TextControl #4,7=MultilineTextControl",
			"otherResortProfit 320 240 #1,3=Container #2=TextControl #3/*=OtherResortProfitCustCtrl #7=Control #8=MultilineTextControl",
			"parentMenu 1280 800 #12,13,31=ToggleIconControl #14,32,33,34=Control",
			"pause 320 240 #2,4,5,6=TextControl #5/..=Container #5/../*=Control",
			"perfectionReward 320 240 #32,37=MultilineTextControl #34=ScrollableContainer #36=TextControl",
			"powerup 320 240 #1=Container #2=PowerupPopup #4=TextControl #5=MultilineTextControl",
			"priceAdjustMenu 1280 800 #2=ScrollableContainer #2/*=Container #203/#210=Control #203/#213=Control #2/*/0=MultilineTextControl #2/*/1=DummyControl #2/*/2=TextControl #2/*/3=Container #2/*/3/0=TextControl #2/*/3/1=Container #2/*/3/1/0=Control #2/*/3/1/1=Control #2/*/3/1/2=TextControl #2/*/3/1/3=Control #2/*/4=HeartMeter #2/*/5=Control #4,113,179,190,201,212,223=TextControl #111,114,177,180,188,191,199,202,210,213,221,224=ImageControl #111,114,177,180,188,191,199,202,210,213,221,224/..=Container #111,114,177,180,188,191,199,202,210,213,221,224/../..=Container #111,114,177,180,188,191,199,202,210,213,221,224/../../..=Container #203=Container #111,114,177,180,188,191,199,202,210,213,221,224/../../../2=TextControl",
			"pricehighWarning 320 240 #3=TextControl #4=MultilineTextControl #5=Container",
			"questMenu 320 240 #1,5=ScrollableContainer #2,4=Control #3=TextControl",
			"rateus 320 240 #1=Control #2,5,6=TextControl #3=MultilineTextControl",
			"resetGameMenu 320 240 #1=Control #2=MultilineTextControl #5,6=TextControl",
			"revenueGraph 320 240 #1,3=Control #2=ProgressMapCustomCtrl #4=MultilineTextControl",
			"shop 1280 800 #2,21,42,112,125,180=Container #2/*=ScrollableContainer #2/*/0=Container #2/*/0/0=ImageControl #2/*/0/1=MultilineTextControl #2/*/1=shopUpgradableUnitCustomControl #2/*/2=Container #2/*/2/0=TextControl #2/*/2/1=Container #2/*/2/1/0=ImageControl #2/*/2/1/1=TextControl #2/*/3=Container #2/*/3/0=Container #2/*/3/0/0=Control #2/*/3/0/1=TextControl #2/*/3/1=Container #3,25,105,118,173=ScrollableContainer #3/3/1/0=TextControl #25,105,118,173/3/1/0=ImageControl #3/3/1/1=ImageControl #25,105,118,173/3/1/1=TextControl #4=TextControl #7,28,48,62,68,82,88,102,108,121,176=Control #21,42,112,125,180/1=TextControl #186,187,188,189,190,191,192,194=UpgradeEffectPlayerCustomerControl",
			"upgrade_info_popup 320 240 #1,8,14,15,20,25,28,36=TextControl #4,6,11,12,13,18,21,24,29,30,32,35,38=Control #17,23,26=Container #17/0=TextControl #31=MultilineTextControl #34=UpgradeInfoClass #39=ImageControl",
			"xpLevelUpgradePopup 320 240 #0=Container #1,5,6,8=TextControl #2=HotelIntroductionPopupText #7=MultilineTextControl" };

	/**
	 * These are exactly the fields setUpGameState filled, so restoreGameState clears only them and
	 * leaves alone any field that was already non-null.
	 */
	private final List<Field> standIns = new ArrayList<Field>();
	/**
	 * The size of the text list before padding, used to cut it back afterwards.
	 */
	private int texts;

	/** The game sets up its font, texts and images before any menu loads; stand-ins here. */
	@Before
	public void setUpGameState() throws Exception {
		for (Class<?> k : new Class<?>[] { Constants.class, ResortTycoonCanvas.class, GemsRewardCustomCtrlClass.class }) {
			for (Field f : k.getDeclaredFields()) {
				f.setAccessible(true);
				// Final fields cannot be set, and non-null ones already hold the game's own
				// values, so only static, non-final, null fields are filled.
				if (Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers()) && f.get(null) == null) {
					// The type is matched by exact class, so subclasses or other field types get
					// null and are skipped.
					Object o = f.getType() == ImageLoadInfo.class ? new ImageLoadInfo("none.png", (byte) 4)
							: f.getType() == Bitmap.class ? Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
							: f.getType() == GFont.class ? new GFont(new byte[0], "font", true) : null;
					if (o != null) {
						f.set(null, o);
						standIns.add(f);
					}
				}
			}
		}
		// If the list already has 400 or more entries, nothing is added.
		texts = LocalizedText.gameTextLocalize.size();
		while (LocalizedText.gameTextLocalize.size() < 400) {
			LocalizedText.gameTextLocalize.add("text");
		}
	}

	@After
	public void restoreGameState() throws Exception {
		for (Field f : standIns) {
			f.set(null, null);
		}
		// Vector.setSize truncates, dropping the padded "text" entries.
		LocalizedText.gameTextLocalize.setSize(texts);
	}

	@Test
	public void everyLookedUpPathHasTheTypeTheMenuCastsTo() throws Exception {
		Context ctx = RuntimeEnvironment.getApplication();
		int shipped = 0;
		for (String name : ctx.getAssets().list("")) {
			// Only the count is compared. A listed name with no matching asset fails later, when
			// the layout loads.
			shipped += name.endsWith(".menuex") ? 1 : 0;
		}
		assertEquals(LAYOUTS.length, shipped);
		for (String spec : LAYOUTS) {
			String[] f = spec.split(" ");
			// The design size comes from the entry. The 800x480 target and the true flag are the
			// same for every layout.
			ScrollableContainer root = Util.loadContainer(GTantra.getFileByteData("/" + f[0] + ".menuex", ctx),
					Integer.parseInt(f[1]), Integer.parseInt(f[2]), 800, 480, true);
			for (int i = 3; i < f.length; i++) {
				// The last '=' splits path from type. Paths never contain '=', so any '=' found is
				// the separator.
				int eq = f[i].lastIndexOf('=');
				Class<?> type = type(f[i].substring(eq + 1));
				// The failure message names the layout and the whole token, so a wrong type shows
				// where it came from.
				for (Control c : walk(root, f[0] + " " + f[i], f[i].substring(0, eq))) {
					assertTrue(f[0] + " " + f[i] + " is " + c.getClass().getSimpleName(), type.isInstance(c));
				}
			}
		}
	}

	private static List<Control> walk(Control root, String where, String path) {
		List<Control> cur = new ArrayList<Control>();
		cur.add(root);
		for (String step : path.split("/")) {
			List<Control> next = new ArrayList<Control>();
			for (Control c : cur) {
				if (step.startsWith("#")) {
					for (String id : step.substring(1).split(",")) {
						// A "#" step needs the current control to be a Container. Otherwise the
						// cast throws and the test fails.
						Control found = Util.findControl((Container) c, Integer.parseInt(id));
						assertNotNull(where + ": no #" + id, found);
						next.add(found);
					}
				} else if (step.equals("..")) {
					next.add(c.getParent());
				} else if (step.equals("*")) {
					// "*" on an empty container adds nothing, so later checks on that branch pass
					// without checking anything.
					for (int k = 0; k < ((Container) c).getSize(); k++) {
						next.add(((Container) c).getChild(k));
					}
				} else {
					// The index is checked first, so an out-of-range child fails with a message
					// naming the layout and step rather than with an exception from getChild.
					assertTrue(where + ": no child " + step, Integer.parseInt(step) < ((Container) c).getSize());
					next.add(((Container) c).getChild(Integer.parseInt(step)));
				}
			}
			cur = next;
		}
		return cur;
	}

	/**
	 * Tries each package in order and returns the first class that exists. A simple name present
	 * in two packages resolves to the earlier one, and a name found in none throws.
	 */
	private static Class<?> type(String name) throws ClassNotFoundException {
		String[] packages = { "com.garlevel.miniframework.", "com.garlevel.miniframework.controls.",
				"com.garlevel.resorttycoon.menus.customisedMenu.", "com.garlevel.resorttycoon.menus.customisedMenu.quest." };
		for (String p : packages) {
			try {
				return Class.forName(p + name);
			} catch (ClassNotFoundException e) {
				// try the next package
			}
		}
		throw new ClassNotFoundException(name);
	}
}
