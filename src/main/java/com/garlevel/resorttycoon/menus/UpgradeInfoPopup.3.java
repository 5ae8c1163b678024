package com.garlevel.resorttycoon.menus;

import com.garlevel.localization.LocalizedText;
import com.garlevel.miniframework.Container;
import com.garlevel.miniframework.NinePatchPNGBox;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.MultilineTextControl;
import com.garlevel.miniframework.controls.TextControl;
import com.garlevel.resorttycoon.Constants;
import com.garlevel.resorttycoon.ResortTycoonCanvas;
import com.garlevel.resorttycoon.utility.LevelCreator;

/**
 * Fills and lays out the static upgrade info popup for one decoration, using the current
 * restaurant's level, price and XP tables.
 */
public class UpgradeInfoPopup {

    /**
     * Static, so every instance fills the same container. Its controls keep whatever the previous
     * fill left, which is why this method sets each visibility, padding, anchor and palette it
     * relies on.
     */
    private static ScrollableContainer upgradeinfoContainer;
    /**
     * Static: whichever code sets it last decides, for every instance, which box and which buttons
     * the non-mode-1 popup uses.
     */
    private static boolean isRecommended = false;
    /**
     * One-based number of the next level, written by the fill method. It is 0 when no level is
     * known.
     */
    private Integer currentUpgrade;
    /**
     * Box used in mode 1 and for non-recommended items.
     */
    NinePatchPNGBox pngBox;
    /**
     * Box used when isRecommended is true outside mode 1.
     */
    NinePatchPNGBox pngBoxrecommanded;
    /**
     * Read through isShowHelp() at the end of the fill to lock control 21 during certain
     * introduction steps.
     */
    private boolean isShowHelp = false;

    // Fills the upgrade info popup with the controls, texts, prices and XP of the chosen decoration.
    private void setShopUpgradePopupForDecoratives(int unitNo, int mode) {
    	// Reset first so that an unowned decoration or a unitNo of -1 never keeps the value from
    	// an earlier call.
    	currentUpgrade = 0;
    	// Control 17 holds the item title as child 0. Each unit branch writes the decoration name
    	// there, and the mode block later sets this container's box.
    	Container upgradeControlsContainer            = (Container)Util.findControl(upgradeinfoContainer, 17);
    	
    	// Controls 14 and 15 hold the old and new item names. Both get setSetFontHeight(false)
    	// before any text is written.
    	TextControl oldItemNameTextControl = (TextControl)Util.findControl(upgradeinfoContainer, 14);
    	oldItemNameTextControl.setSetFontHeight(false);
    	TextControl newItemNameTextControl = (TextControl)Util.findControl(upgradeinfoContainer, 15);
    	newItemNameTextControl.setSetFontHeight(false);
    
    	// The X offset of control 29 is cleared on every call, so no extra padding carries over
    	// from an earlier fill.
    	Util.findControl(upgradeinfoContainer, 29).getRelativeLocation().setAdditionalPaddingX(0);
    	
    	// Control 35 starts hidden and out of the wrap size. Only the recommended path, outside
    	// mode 1, shows it again.
    	Util.findControl(upgradeinfoContainer, 35).setVisible(false);
		Util.findControl(upgradeinfoContainer, 35).setSkipParentWrapSizeCalc(true);
		
    	// Tells the shop which decoration the popup describes before any text is filled.
    	DecorationShopMenu.getInstance().setSelectedObject(unitNo);
    	// Background and border of 30 and 32 get the same opaque ARGB value (alpha FF), so no
    	// separate border line shows around them.
    	Util.findControl(upgradeinfoContainer, 30).setBgColor(0xFFE4DBB0);
		Util.findControl(upgradeinfoContainer, 32).setBgColor(0xFFE4DBB0);
    	
		
		Util.findControl(upgradeinfoContainer, 30).setBorderColor(0xFFE4DBB0);
		Util.findControl(upgradeinfoContainer, 32).setBorderColor(0xFFE4DBB0);
		
        // Controls 15, 24 and 26 are shown here and hidden again further down, before the realign.
        // Only their final state reaches the layout.
        Util.findControl(upgradeinfoContainer, 15).setVisible(true);
    	Util.findControl(upgradeinfoContainer, 15).setSkipParentWrapSizeCalc(false);
    	
    	Util.findControl(upgradeinfoContainer, 24).setVisible(true);
    	Util.findControl(upgradeinfoContainer, 24).setSkipParentWrapSizeCalc(false);
    	
    	Util.findControl(upgradeinfoContainer, 26).setVisible(true);
    	Util.findControl(upgradeinfoContainer, 26).setSkipParentWrapSizeCalc(false);
    	
    	// Controls 6, 13, 4 and 34 are shown and counted in the wrap size for every decoration.
    	Util.findControl(upgradeinfoContainer, 6).setVisible(true);
		Util.findControl(upgradeinfoContainer, 13).setVisible(true);
		Util.findControl(upgradeinfoContainer, 4).setVisible(true);
		Util.findControl(upgradeinfoContainer, 34).setVisible(true);
		
    	Util.findControl(upgradeinfoContainer, 34).setSkipParentWrapSizeCalc(false);
		Util.findControl(upgradeinfoContainer, 13).setSkipParentWrapSizeCalc(false);
		Util.findControl(upgradeinfoContainer, 6).setSkipParentWrapSizeCalc(false);
		Util.findControl(upgradeinfoContainer, 4).setSkipParentWrapSizeCalc(false);
		
		// Default vertical offset for control 30. Units 5 to 11 replace it inside their branches,
		// so this must be set before the branch.
		Util.findControl(upgradeinfoContainer, 30).getRelativeLocation().setAdditionalPaddingY(-Constants.PADDING);
		
		Util.findControl(upgradeinfoContainer, 34).getRelativeLocation().setRelativeControlX(34);
		Util.findControl(upgradeinfoContainer, 34).getRelativeLocation().setRelativeRelationX(7);
		
		// Control 21 is made visible and selectable up front. The mode block and the help check at
		// the end may change both flags.
		Util.findControl(upgradeinfoContainer, 21).setSelectable(true);
		Util.findControl(upgradeinfoContainer, 21).setVisible(true);
		
		// The anchor chain is rebuilt on every call: 11 hangs off 34, and 23 and 12 hang off 11,
		// all with no extra X padding.
		Util.findControl(upgradeinfoContainer, 11).getRelativeLocation().setRelativeControlX(34);
		Util.findControl(upgradeinfoContainer, 11).getRelativeLocation().setRelativeRelationX(1);
		
		// Zero extra X padding for 34 and 11, so a value from an earlier fill does not shift the
		// chain.
		Util.findControl(upgradeinfoContainer, 34).getRelativeLocation().setAdditionalPaddingX(0);
		Util.findControl(upgradeinfoContainer, 11).getRelativeLocation().setAdditionalPaddingX(0);
		
		Util.findControl(upgradeinfoContainer, 23).getRelativeLocation().setRelativeControlX(11);
		Util.findControl(upgradeinfoContainer, 23).getRelativeLocation().setRelativeRelationX(2);
		
		Util.findControl(upgradeinfoContainer, 12).getRelativeLocation().setRelativeControlX(11);
		Util.findControl(upgradeinfoContainer, 12).getRelativeLocation().setRelativeRelationX(2);
		Util.findControl(upgradeinfoContainer, 12).getRelativeLocation().setAdditionalPaddingX(0);
    	
    	// Controls 15, 24 and 26 end up hidden and out of the parent's wrap size, whatever the
    	// earlier lines set. Pairing setSkipParentWrapSizeCalc(true) with setVisible(false) keeps
    	// a hidden control from still taking space when the container is realigned.
    	Util.findControl(upgradeinfoContainer, 15).setVisible(false);
    	Util.findControl(upgradeinfoContainer, 15).setSkipParentWrapSizeCalc(true);
    	Util.findControl(upgradeinfoContainer, 24).setVisible(false);
    	Util.findControl(upgradeinfoContainer, 24).setSkipParentWrapSizeCalc(true);
    	Util.findControl(upgradeinfoContainer, 26).setVisible(false);
    	Util.findControl(upgradeinfoContainer, 26).setSkipParentWrapSizeCalc(true);
    	((TextControl) Util.findControl(upgradeinfoContainer, 36)).setPallate(0);
    	((TextControl) Util.findControl(upgradeinfoContainer, 20)).setPallate(0);
    	
    	((TextControl) Util.findControl(upgradeinfoContainer, 1)).setPallate(0);
    	((MultilineTextControl) Util.findControl(upgradeinfoContainer, 31)).setPallate(9);
    	((TextControl) Util.findControl(upgradeinfoContainer, 8)).setPallate(9);
    	((TextControl) Util.findControl(upgradeinfoContainer, 14)).setPallate(9);
    	((TextControl) Util.findControl(upgradeinfoContainer, 28)).setPallate(9);
    	((TextControl) Util.findControl(upgradeinfoContainer, 25)).setPallate(9);
    	((MultilineTextControl) Util.findControl(upgradeinfoContainer, 31)).setPallate(9);
    	// Upgrade numbers are stored zero-based, and -1 means the decoration has no level yet. The
    	// two labels show them one-based: a stored level of 0 reads as text 54 plus "1" for the
    	// current item and text 54 plus "2" for the next one. A unitNo of -1 skips this block and
    	// leaves currentUpgrade at 0.
    	if (unitNo != -1 && ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo] != -1) {
    		((TextControl) Util.findControl(upgradeinfoContainer, 8)).setText(LocalizedText.getGameLaguageText(54) + " "
    				+ Integer.toString(ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo] + 1));
    		((TextControl) Util.findControl(upgradeinfoContainer, 14)).setText(LocalizedText.getGameLaguageText(54) + " "
    				+ Integer.toString(ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo] + 2));
    		// currentUpgrade holds the one-based number of the next level (stored level + 2). It
    		// is set even when the decoration is already at its last level, so a maxed unit with
    		// max 3 and stored level 2 gets 4.
    		currentUpgrade = ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo] + 2;
    	}

        // Each unitNo has its own branch. A unitNo of 1, or any value outside 0..11, matches none
        // of them, so the title, info, XP and price keep their earlier text.
        if (unitNo == 0) {
        	
            // Price rows are indexed [restaurant][unit][level]. Column 0 is the amount. When
            // column 1 is 0, setImageForCoinOrGem gets true; any other value gives false. For this
            // unit the flag always comes from the level-0 row, whatever the current level is.
            if (LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][0][0][1] == 0) {
            	setImageForCoinOrGem(true,LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][0][0][0]);
            } else {
            	setImageForCoinOrGem(false,LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][0][0][0]);
            }
            // This is the same as indexing the XP table with unitNo, since unitNo is 0 in this
            // branch.
            if (ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo] != -1) {
            	// A stored level at or above max - 1 counts as fully upgraded. XP and price are
            	// then read at the current index instead of index + 1. With a max of 3, levels run
            	// 0..2, and level 2 takes this path, so index 3 is never read.
            	if (ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo] >= LevelCreator.getDecorativeUnitMaxUpgrade(ResortTycoonCanvas.getRestaurantID() , 0) - 1) {
                    ((TextControl) Util.findControl(upgradeinfoContainer, 25)).setText("+" + LevelCreator.XP_ON_DECORATION_UPGRADE[ResortTycoonCanvas.getRestaurantID()][0][ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo]] + " XP");
                    loadLockedAndFullyUpgradedForDecorative(ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo], LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][unitNo][ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo]][0]);
                } else {
                    // Only the not-yet-maxed path calls resetUpgrainfoClass and writes the next
                    // level's price into control 36. The maxed and unowned paths hand the price to
                    // loadLockedAndFullyUpgradedForDecorative instead.
                    resetUpgrainfoClass();
                    ((TextControl) Util.findControl(upgradeinfoContainer, 25)).setText("+" + LevelCreator.XP_ON_DECORATION_UPGRADE[ResortTycoonCanvas.getRestaurantID()][0][ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo] + 1] + " XP");
                    ((TextControl) Util.findControl(upgradeinfoContainer, 36)).setText(Integer.toString(LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][unitNo][ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo] + 1][0]));
                }
            	((MultilineTextControl) Util.findControl(upgradeinfoContainer, 31)).setText(LocalizedText.getGameLaguageText(LevelCreator.getDecorationShopCardInfo(ResortTycoonCanvas.getRestaurantID() , 0 , 0)));
               
            }
            else {
            	((TextControl) Util.findControl(upgradeinfoContainer, 25)).setText("+" + LevelCreator.XP_ON_DECORATION_UPGRADE[ResortTycoonCanvas.getRestaurantID()][0][0] + " XP");
            	((MultilineTextControl) Util.findControl(upgradeinfoContainer, 31)).setText(LocalizedText.getGameLaguageText(LevelCreator.getDecorationShopCardInfo(ResortTycoonCanvas.getRestaurantID() , 0 , 0)));
            	// With no level yet (-1), the level-0 row supplies the XP, the price and the
            	// locked layout.
            	loadLockedAndFullyUpgradedForDecorative(0,LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][unitNo][0][0]);
            }
            
            
            ((TextControl) upgradeControlsContainer.getChild(0)).setText(LocalizedText.getGameLaguageText(LevelCreator.getDecorationShopCardName(ResortTycoonCanvas.getRestaurantID() , 0)));

        } else if (unitNo == 2) {

            // Units 2, 3 and 9 take the currency flag from the row that is actually priced: the
            // current level when maxed, the next level otherwise. Units 2 and 3 also use
            // level-specific info text. The other units use the level-0 flag and info index 0.
            if (ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo] != -1) {
            	if (ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo] >= LevelCreator.getDecorativeUnitMaxUpgrade(ResortTycoonCanvas.getRestaurantID() , 2) - 1) {
            		((MultilineTextControl) Util.findControl(upgradeinfoContainer, 31)).setText(LocalizedText.getGameLaguageText(LevelCreator.getDecorationShopCardInfo(ResortTycoonCanvas.getRestaurantID() , 2 , ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo])));
                    // Same row as the XP and price set below, so the currency image and the amount
                    // come from one entry.
                    if (LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][2][ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo]][1] == 0) {
                    	setImageForCoinOrGem(true,LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][2][ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo]][0]);
                    } else {
                    	setImageForCoinOrGem(false,LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][2][ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo]][0]);
                    }
                    ((TextControl) Util.findControl(upgradeinfoContainer, 25)).setText("+" + LevelCreator.XP_ON_DECORATION_UPGRADE[ResortTycoonCanvas.getRestaurantID()][unitNo][ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo]] + " XP");
                    loadLockedAndFullyUpgradedForDecorative(ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo], LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][unitNo][ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo]][0]);
            	} else {
            		((MultilineTextControl) Util.findControl(upgradeinfoContainer, 31)).setText(LocalizedText.getGameLaguageText(LevelCreator.getDecorationShopCardInfo(ResortTycoonCanvas.getRestaurantID() , 2 , ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo] + 1)));
                    // The info text was already switched to the next level's entry before this
                    // reset call.
                    resetUpgrainfoClass();
                    if ( LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][2][ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo] + 1][1] == 0) {
                    	setImageForCoinOrGem(true,LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][2][ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo] + 1][0]);
                    } else {
                    	setImageForCoinOrGem(false, LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][2][ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo] + 1][0]);
                    }
                    ((TextControl) Util.findControl(upgradeinfoContainer, 25)).setText("+" + LevelCreator.XP_ON_DECORATION_UPGRADE[ResortTycoonCanvas.getRestaurantID()][unitNo][ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo] + 1] + " XP");
                    ((TextControl) Util.findControl(upgradeinfoContainer, 36)).setText(Integer.toString(LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][unitNo][ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo] + 1][0]));
            	}
            }
           
            else {

                // Unowned: every value comes from level 0, the first purchase.
                if (LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][2][0][1] == 0) {
                	setImageForCoinOrGem(true,LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][2][0][0]);
                } else {
                	setImageForCoinOrGem(false,LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][2][0][0]);
                }
                ((TextControl) Util.findControl(upgradeinfoContainer, 25)).setText("+" + LevelCreator.XP_ON_DECORATION_UPGRADE[ResortTycoonCanvas.getRestaurantID()][unitNo][0] + " XP");
                ((MultilineTextControl) Util.findControl(upgradeinfoContainer, 31)).setText(LocalizedText.getGameLaguageText(LevelCreator.getDecorationShopCardInfo(ResortTycoonCanvas.getRestaurantID() , 2 , 0)));
                loadLockedAndFullyUpgradedForDecorative(0,LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][unitNo][0][0]);
            }
            ((TextControl) upgradeControlsContainer.getChild(0)).setText(LocalizedText.getGameLaguageText(LevelCreator.getDecorationShopCardName(ResortTycoonCanvas.getRestaurantID() , 2)));
            
        } else if (unitNo == 3) {

            if (ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo] != -1) {
            	if (ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo] >= LevelCreator.getDecorativeUnitMaxUpgrade(ResortTycoonCanvas.getRestaurantID() , 3) - 1) {
            		((MultilineTextControl) Util.findControl(upgradeinfoContainer, 31)).setText(LocalizedText.getGameLaguageText(LevelCreator.getDecorationShopCardInfo(ResortTycoonCanvas.getRestaurantID() , 3 , ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo])));
                    if (LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][3][ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo]][1] == 0) {
                    	setImageForCoinOrGem(true,LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][3][ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo]][0]);
                    } else {
                    	setImageForCoinOrGem(false,LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][3][ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo]][0]);
                    }
                    ((TextControl) Util.findControl(upgradeinfoContainer, 25)).setText("+" + LevelCreator.XP_ON_DECORATION_UPGRADE[ResortTycoonCanvas.getRestaurantID()][unitNo][ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo]] + " XP");
                    loadLockedAndFullyUpgradedForDecorative(ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo], LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][unitNo][ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo]][0]);
            	} else {
            		((MultilineTextControl) Util.findControl(upgradeinfoContainer, 31)).setText(LocalizedText.getGameLaguageText(LevelCreator.getDecorationShopCardInfo(ResortTycoonCanvas.getRestaurantID() , 3 , ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo] + 1)));
                    resetUpgrainfoClass();
                    if ( LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][3][ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo] + 1][1] == 0) {
                    	setImageForCoinOrGem(true, LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][3][ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo] + 1][0]);
                    } else {
                    	setImageForCoinOrGem(false, LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][3][ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo] + 1][0]);
                    }
                    ((TextControl) Util.findControl(upgradeinfoContainer, 25)).setText("+" + LevelCreator.XP_ON_DECORATION_UPGRADE[ResortTycoonCanvas.getRestaurantID()][unitNo][ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo] + 1] + " XP");
                    ((TextControl) Util.findControl(upgradeinfoContainer, 36)).setText(Integer.toString(LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][unitNo][ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo] + 1][0]));
            	}
            }
           
            else {

                if (LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][3][0][1] == 0) {
                	setImageForCoinOrGem(true,LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][3][0][0]);
                } else {
                	setImageForCoinOrGem(false,LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][3][0][0]);
                }
                ((TextControl) Util.findControl(upgradeinfoContainer, 25)).setText("+" + LevelCreator.XP_ON_DECORATION_UPGRADE[ResortTycoonCanvas.getRestaurantID()][unitNo][0] + " XP");
                ((MultilineTextControl) Util.findControl(upgradeinfoContainer, 31)).setText(LocalizedText.getGameLaguageText(LevelCreator.getDecorationShopCardInfo(ResortTycoonCanvas.getRestaurantID() , 3 , 0)));
                loadLockedAndFullyUpgradedForDecorative(0,LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][unitNo][0][0]);
            }
            ((TextControl) upgradeControlsContainer.getChild(0)).setText(LocalizedText.getGameLaguageText(LevelCreator.getDecorationShopCardName(ResortTycoonCanvas.getRestaurantID() , 3)));
            
        } else if (unitNo == 4) {

            // The currency flag is read from level 0 before the owned/unowned split, so it does
            // not follow later levels.
            if (LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][4][0][1] == 0) {
            	setImageForCoinOrGem(true,LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][4][0][0]);
            } else {
            	setImageForCoinOrGem(false,LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][4][0][0]);
            }
            if (ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo] != -1) {
            	if (ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo] >= LevelCreator.getDecorativeUnitMaxUpgrade(ResortTycoonCanvas.getRestaurantID() , 4) - 1) {
                    ((TextControl) Util.findControl(upgradeinfoContainer, 25)).setText("+" + LevelCreator.XP_ON_DECORATION_UPGRADE[ResortTycoonCanvas.getRestaurantID()][unitNo][ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo]] + " XP");
                    loadLockedAndFullyUpgradedForDecorative(ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo], LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][unitNo][ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo]][0]);
                } else {
                    resetUpgrainfoClass();
                    ((TextControl) Util.findControl(upgradeinfoContainer, 25)).setText("+" + LevelCreator.XP_ON_DECORATION_UPGRADE[ResortTycoonCanvas.getRestaurantID()][unitNo][ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo] + 1] + " XP");
                    ((TextControl) Util.findControl(upgradeinfoContainer, 36)).setText(Integer.toString(LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][unitNo][ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo] + 1][0]));
                }
            	((MultilineTextControl) Util.findControl(upgradeinfoContainer, 31)).setText(LocalizedText.getGameLaguageText(LevelCreator.getDecorationShopCardInfo(ResortTycoonCanvas.getRestaurantID() , 4 , 0)));
            }
            else {
            	((TextControl) Util.findControl(upgradeinfoContainer, 25)).setText("+" + LevelCreator.XP_ON_DECORATION_UPGRADE[ResortTycoonCanvas.getRestaurantID()][unitNo][0] + " XP");
            	((MultilineTextControl) Util.findControl(upgradeinfoContainer, 31)).setText(LocalizedText.getGameLaguageText(LevelCreator.getDecorationShopCardInfo(ResortTycoonCanvas.getRestaurantID() , 4 , 0)));
            	loadLockedAndFullyUpgradedForDecorative(0,LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][unitNo][0][0]);
            }
            
            
            ((TextControl) upgradeControlsContainer.getChild(0)).setText(LocalizedText.getGameLaguageText(LevelCreator.getDecorationShopCardName(ResortTycoonCanvas.getRestaurantID() , 4)));

        } else if (unitNo == 5) {

        	// Units 5 and 6 pull control 30 up by four times PADDING (PADDING << 2), replacing the
        	// single PADDING set before the branch. With a PADDING of 4 that is -16 instead of -4.
        	Util.findControl(upgradeinfoContainer, 30).getRelativeLocation().setAdditionalPaddingY(-(Constants.PADDING << 2));
        	
            if (LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][5][0][1] == 0) {
            	setImageForCoinOrGem(true,LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][5][0][0]);
            } else {
            	setImageForCoinOrGem(false,LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][5][0][0]);
            }
            if (ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo] != -1) {
            	if (ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo] >= LevelCreator.getDecorativeUnitMaxUpgrade(ResortTycoonCanvas.getRestaurantID() , 5) - 1) {
                    ((TextControl) Util.findControl(upgradeinfoContainer, 25)).setText("+" + LevelCreator.XP_ON_DECORATION_UPGRADE[ResortTycoonCanvas.getRestaurantID()][unitNo][ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo]] + " XP");
                    loadLockedAndFullyUpgradedForDecorative(ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo], LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][unitNo][ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo]][0]);
                } else {
                    resetUpgrainfoClass();
                    ((TextControl) Util.findControl(upgradeinfoContainer, 25)).setText("+" + LevelCreator.XP_ON_DECORATION_UPGRADE[ResortTycoonCanvas.getRestaurantID()][unitNo][ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo] + 1] + " XP");
                    ((TextControl) Util.findControl(upgradeinfoContainer, 36)).setText(Integer.toString(LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][unitNo][ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo] + 1][0]));
                }
            	
            } else {
            	((TextControl) Util.findControl(upgradeinfoContainer, 25)).setText("+" + LevelCreator.XP_ON_DECORATION_UPGRADE[ResortTycoonCanvas.getRestaurantID()][unitNo][0] + " XP");
            	loadLockedAndFullyUpgradedForDecorative(0,LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][unitNo][0][0]);
            }
        
       
        	((MultilineTextControl) Util.findControl(upgradeinfoContainer, 31)).setText(LocalizedText.getGameLaguageText(LevelCreator.getDecorationShopCardInfo(ResortTycoonCanvas.getRestaurantID() , 5 , 0)));
        	((TextControl) upgradeControlsContainer.getChild(0)).setText(LocalizedText.getGameLaguageText(LevelCreator.getDecorationShopCardName(ResortTycoonCanvas.getRestaurantID() , 5)));
            
        } else if (unitNo == 6) {
 
        	// Same four-times offset as unit 5.
        	Util.findControl(upgradeinfoContainer, 30).getRelativeLocation().setAdditionalPaddingY(-(Constants.PADDING << 2));
        	
            if (LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][6][0][1] == 0) {
            	setImageForCoinOrGem(true,LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][6][0][0]);
            } else {
            	setImageForCoinOrGem(false,LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][6][0][0]);
            }
            if (ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo] != -1) {
            	if (ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo] >= LevelCreator.getDecorativeUnitMaxUpgrade(ResortTycoonCanvas.getRestaurantID() , 6) - 1) {
                    ((TextControl) Util.findControl(upgradeinfoContainer, 25)).setText("+" + LevelCreator.XP_ON_DECORATION_UPGRADE[ResortTycoonCanvas.getRestaurantID()][unitNo][ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo]] + " XP");
                    loadLockedAndFullyUpgradedForDecorative(ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo], LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][unitNo][ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo]][0]);
                } else {
                    resetUpgrainfoClass();
                    ((TextControl) Util.findControl(upgradeinfoContainer, 25)).setText("+" + LevelCreator.XP_ON_DECORATION_UPGRADE[ResortTycoonCanvas.getRestaurantID()][unitNo][ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo] + 1] + " XP");
                    ((TextControl) Util.findControl(upgradeinfoContainer, 36)).setText(Integer.toString(LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][unitNo][ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo] + 1][0]));
                }
            	
            } else {
            	((TextControl) Util.findControl(upgradeinfoContainer, 25)).setText("+" + LevelCreator.XP_ON_DECORATION_UPGRADE[ResortTycoonCanvas.getRestaurantID()][unitNo][0] + " XP");
            	loadLockedAndFullyUpgradedForDecorative(0,LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][unitNo][0][0]);
            }
        
       
        	((MultilineTextControl) Util.findControl(upgradeinfoContainer, 31)).setText(LocalizedText.getGameLaguageText(LevelCreator.getDecorationShopCardInfo(ResortTycoonCanvas.getRestaurantID() , 6 , 0)));
        	((TextControl) upgradeControlsContainer.getChild(0)).setText(LocalizedText.getGameLaguageText(LevelCreator.getDecorationShopCardName(ResortTycoonCanvas.getRestaurantID() , 6)));
            
        		
        } else if (unitNo == 7) {

        	// Units 7 to 11 pull control 30 up by twice PADDING (PADDING << 1). With a PADDING of
        	// 4 that is -8.
        	Util.findControl(upgradeinfoContainer, 30).getRelativeLocation().setAdditionalPaddingY(-(Constants.PADDING << 1));
        	
            if (LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][7][0][1] == 0) {
            	setImageForCoinOrGem(true,LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][7][0][0]);
            } else {
            	setImageForCoinOrGem(false,LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][7][0][0]);
            }
            if (ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo] != -1) {
            	if (ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo] >= LevelCreator.getDecorativeUnitMaxUpgrade(ResortTycoonCanvas.getRestaurantID() , 7) - 1) {
                    ((TextControl) Util.findControl(upgradeinfoContainer, 25)).setText("+" + LevelCreator.XP_ON_DECORATION_UPGRADE[ResortTycoonCanvas.getRestaurantID()][unitNo][ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo]] + " XP");
                    loadLockedAndFullyUpgradedForDecorative(ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo], LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][unitNo][ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo]][0]);
                } else {
                    resetUpgrainfoClass();
                    ((TextControl) Util.findControl(upgradeinfoContainer, 25)).setText("+" + LevelCreator.XP_ON_DECORATION_UPGRADE[ResortTycoonCanvas.getRestaurantID()][unitNo][ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo] + 1] + " XP");
                    ((TextControl) Util.findControl(upgradeinfoContainer, 36)).setText(Integer.toString(LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][unitNo][ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo] + 1][0]));
                }
            	
            } else {
            	((TextControl) Util.findControl(upgradeinfoContainer, 25)).setText("+" + LevelCreator.XP_ON_DECORATION_UPGRADE[ResortTycoonCanvas.getRestaurantID()][unitNo][0] + " XP");
            	loadLockedAndFullyUpgradedForDecorative(0,LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][unitNo][0][0]);
            }
        
       
        	((MultilineTextControl) Util.findControl(upgradeinfoContainer, 31)).setText(LocalizedText.getGameLaguageText(LevelCreator.getDecorationShopCardInfo(ResortTycoonCanvas.getRestaurantID() , 7 , 0)));

            // For restaurants 0 and 1, the title is built from two fixed names joined by localized
            // text 94. Restaurants 2 and 3 use the name from the shop table. Any other restaurant
            // ID leaves child 0 with whatever text it already held.
            switch (ResortTycoonCanvas.getRestaurantID()) {
                case 0:
                case 1:
                	((TextControl) upgradeControlsContainer.getChild(0)).setText("\"Shout\" " + LocalizedText.getGameLaguageText(94) + " LeRoy");
                break;
                case 2:
                case 3:
                	((TextControl) upgradeControlsContainer.getChild(0)).setText(LocalizedText.getGameLaguageText(LevelCreator.getDecorationShopCardName(ResortTycoonCanvas.getRestaurantID() , 7)));
                    break;
            }
        		
        } else if (unitNo == 8) {

        	Util.findControl(upgradeinfoContainer, 30).getRelativeLocation().setAdditionalPaddingY(-(Constants.PADDING << 1));
        	
            if (LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][8][0][1] == 0) {
            	setImageForCoinOrGem(true,LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][8][0][0]);
            } else {
            	setImageForCoinOrGem(false,LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][8][0][0]);
            }
            if (ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo] != -1) {
            	if (ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo] >= LevelCreator.getDecorativeUnitMaxUpgrade(ResortTycoonCanvas.getRestaurantID() , 8) - 1) {
                    ((TextControl) Util.findControl(upgradeinfoContainer, 25)).setText("+" + LevelCreator.XP_ON_DECORATION_UPGRADE[ResortTycoonCanvas.getRestaurantID()][unitNo][ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo]] + " XP");
                    loadLockedAndFullyUpgradedForDecorative(ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo], LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][unitNo][ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo]][0]);
                } else {
                    resetUpgrainfoClass();
                    ((TextControl) Util.findControl(upgradeinfoContainer, 25)).setText("+" + LevelCreator.XP_ON_DECORATION_UPGRADE[ResortTycoonCanvas.getRestaurantID()][unitNo][ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo] + 1] + " XP");
                    ((TextControl) Util.findControl(upgradeinfoContainer, 36)).setText(Integer.toString(LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][unitNo][ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo] + 1][0]));
                }
            	
            } else {
            	((TextControl) Util.findControl(upgradeinfoContainer, 25)).setText("+" + LevelCreator.XP_ON_DECORATION_UPGRADE[ResortTycoonCanvas.getRestaurantID()][unitNo][0] + " XP");
            	loadLockedAndFullyUpgradedForDecorative(0,LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][unitNo][0][0]);
            }
        
       
        	((MultilineTextControl) Util.findControl(upgradeinfoContainer, 31)).setText(LocalizedText.getGameLaguageText(LevelCreator.getDecorationShopCardInfo(ResortTycoonCanvas.getRestaurantID() , 8 , 0)));

            // Same split as for unit 7, with a different pair of fixed names.
            switch (ResortTycoonCanvas.getRestaurantID()) {
                case 0:
                case 1:
                	((TextControl) upgradeControlsContainer.getChild(0)).setText("\"Leaves\" " + LocalizedText.getGameLaguageText(94) + " Stewart");
                break;
                case 2:
                case 3:
                	((TextControl) upgradeControlsContainer.getChild(0)).setText(LocalizedText.getGameLaguageText(LevelCreator.getDecorationShopCardName(ResortTycoonCanvas.getRestaurantID() , 8)));

                    break;
            }
        		
        } else if (unitNo == 9) {

        	Util.findControl(upgradeinfoContainer, 30).getRelativeLocation().setAdditionalPaddingY(-(Constants.PADDING << 1));
        	
            // Here the test is reversed: the unowned case (-1) comes first, and the owned levels
            // follow in the else branch.
            if (ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo] == -1) {
            	if (LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][9][0][1] == 0) {
                	setImageForCoinOrGem(true,LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][9][0][0]);
                } else {
                	setImageForCoinOrGem(false,LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][9][0][0]);
                }
                ((TextControl) Util.findControl(upgradeinfoContainer, 25)).setText("+" + LevelCreator.XP_ON_DECORATION_UPGRADE[ResortTycoonCanvas.getRestaurantID()][unitNo][0] + " XP");
                loadLockedAndFullyUpgradedForDecorative(0,LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][unitNo][0][0]);

            }
            else {
            	// Maxed unit 9 prices its current level. The title and info below are written for
            	// both cases.
            	if (ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo] >= LevelCreator.getDecorativeUnitMaxUpgrade(ResortTycoonCanvas.getRestaurantID() , 9) - 1) {
            		if (LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][9][ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo]][1] == 0) {
                    	setImageForCoinOrGem(true,LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][9][ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo]][0]);
                    } else {
                    	setImageForCoinOrGem(false,LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][9][ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo]][0]);
                    }
                    ((TextControl) Util.findControl(upgradeinfoContainer, 25)).setText("+" + LevelCreator.XP_ON_DECORATION_UPGRADE[ResortTycoonCanvas.getRestaurantID()][unitNo][ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo]] + " XP");
                    loadLockedAndFullyUpgradedForDecorative(ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo], LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][unitNo][ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo]][0]);
            	} else {
            		resetUpgrainfoClass();
                    if ( LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][9][ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo] + 1][1] == 0) {
                    	setImageForCoinOrGem(true,LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][9][ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo] + 1][0]);
                    } else {
                    	setImageForCoinOrGem(false,LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][9][ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo] + 1][0]);
                    }
                    ((TextControl) Util.findControl(upgradeinfoContainer, 25)).setText("+" + LevelCreator.XP_ON_DECORATION_UPGRADE[ResortTycoonCanvas.getRestaurantID()][unitNo][ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo] + 1] + " XP");
                    ((TextControl) Util.findControl(upgradeinfoContainer, 36)).setText(Integer.toString(LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][unitNo][ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo] + 1][0]));
            	}
            	
            }
        
       
            ((TextControl) upgradeControlsContainer.getChild(0)).setText(LocalizedText.getGameLaguageText(LevelCreator.getDecorationShopCardName(ResortTycoonCanvas.getRestaurantID() , 9)));
        	((MultilineTextControl) Util.findControl(upgradeinfoContainer, 31)).setText(LocalizedText.getGameLaguageText(LevelCreator.getDecorationShopCardInfo(ResortTycoonCanvas.getRestaurantID() , 9 , 0)));

        		
        } else if (unitNo == 10) {

        	Util.findControl(upgradeinfoContainer, 30).getRelativeLocation().setAdditionalPaddingY(-(Constants.PADDING << 1));
        	
            if (LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][10][0][1] == 0) {
            	setImageForCoinOrGem(true,LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][10][0][0]);
            } else {
            	setImageForCoinOrGem(false,LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][10][0][0]);
            }
            if (ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo] != -1) {
            	if (ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo] >= LevelCreator.getDecorativeUnitMaxUpgrade(ResortTycoonCanvas.getRestaurantID() , 10) - 1) {
                    ((TextControl) Util.findControl(upgradeinfoContainer, 25)).setText("+" + LevelCreator.XP_ON_DECORATION_UPGRADE[ResortTycoonCanvas.getRestaurantID()][unitNo][ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo]] + " XP");
                    loadLockedAndFullyUpgradedForDecorative(ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo], LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][unitNo][ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo]][0]);
                } else {
                    resetUpgrainfoClass();
                    ((TextControl) Util.findControl(upgradeinfoContainer, 25)).setText("+" + LevelCreator.XP_ON_DECORATION_UPGRADE[ResortTycoonCanvas.getRestaurantID()][unitNo][ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo] + 1] + " XP");
                    ((TextControl) Util.findControl(upgradeinfoContainer, 36)).setText(Integer.toString(LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][unitNo][ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo] + 1][0]));
                }
            	
            } else {
            	((TextControl) Util.findControl(upgradeinfoContainer, 25)).setText("+" + LevelCreator.XP_ON_DECORATION_UPGRADE[ResortTycoonCanvas.getRestaurantID()][unitNo][0] + " XP");
            	loadLockedAndFullyUpgradedForDecorative(0,LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][unitNo][0][0]);
            }
        
       
        	((MultilineTextControl) Util.findControl(upgradeinfoContainer, 31)).setText(LocalizedText.getGameLaguageText(LevelCreator.getDecorationShopCardInfo(ResortTycoonCanvas.getRestaurantID() , 10 , 0)));

            ((TextControl) upgradeControlsContainer.getChild(0)).setText(LocalizedText.getGameLaguageText(LevelCreator.getDecorationShopCardName(ResortTycoonCanvas.getRestaurantID() , 10)));

        		
        } else if (unitNo == 11) {

        	Util.findControl(upgradeinfoContainer, 30).getRelativeLocation().setAdditionalPaddingY(-(Constants.PADDING << 1));
        	
            if (LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][11][0][1] == 0) {
            	setImageForCoinOrGem(true,LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][11][0][0]);
            } else {
            	setImageForCoinOrGem(false,LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][11][0][0]);
            }
            if (ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo] != -1) {
            	if (ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo] >= LevelCreator.getDecorativeUnitMaxUpgrade(ResortTycoonCanvas.getRestaurantID() , 11) - 1) {
                    ((TextControl) Util.findControl(upgradeinfoContainer, 25)).setText("+" + LevelCreator.XP_ON_DECORATION_UPGRADE[ResortTycoonCanvas.getRestaurantID()][unitNo][ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo]] + " XP");
                    loadLockedAndFullyUpgradedForDecorative(ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo], LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][unitNo][ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo]][0]);
                } else {
                    resetUpgrainfoClass();
                    ((TextControl) Util.findControl(upgradeinfoContainer, 25)).setText("+" + LevelCreator.XP_ON_DECORATION_UPGRADE[ResortTycoonCanvas.getRestaurantID()][unitNo][ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo] + 1] + " XP");
                    ((TextControl) Util.findControl(upgradeinfoContainer, 36)).setText(Integer.toString(LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][unitNo][ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo] + 1][0]));
                }
            	
            } else {
            	((TextControl) Util.findControl(upgradeinfoContainer, 25)).setText("+" + LevelCreator.XP_ON_DECORATION_UPGRADE[ResortTycoonCanvas.getRestaurantID()][unitNo][0] + " XP");
            	loadLockedAndFullyUpgradedForDecorative(0,LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][unitNo][0][0]);
            }
        
       
        	((MultilineTextControl) Util.findControl(upgradeinfoContainer, 31)).setText(LocalizedText.getGameLaguageText(LevelCreator.getDecorationShopCardInfo(ResortTycoonCanvas.getRestaurantID() , 11 , 0)));

            ((TextControl) upgradeControlsContainer.getChild(0)).setText(LocalizedText.getGameLaguageText(LevelCreator.getDecorationShopCardName(ResortTycoonCanvas.getRestaurantID() , 11)));

        }


    	((TextControl) Util.findControl(upgradeinfoContainer, 25)).setPallate(10);

    	// Mode 1 always uses the plain box and hides 18, 35 and 20, whatever isRecommended holds.
    	if (mode == 1) {
    		((Container)Util.findControl(upgradeinfoContainer, 17)).setNinePatchCornerPngBox(pngBox);
    		// Hidden and unselectable together, so focus cannot land on an invisible control.
    		Util.findControl(upgradeinfoContainer, 18).setVisible(false);
    		Util.findControl(upgradeinfoContainer, 18).setSelectable(false);
    	
 
    		Util.findControl(upgradeinfoContainer, 35).setVisible(false);
    		Util.findControl(upgradeinfoContainer, 35).setSkipParentWrapSizeCalc(true);
    		
    		// Control 20 is hidden, unselectable and out of the wrap size, so the layout closes
    		// over it.
    		Util.findControl(upgradeinfoContainer, 20).setVisible(false);
    		Util.findControl(upgradeinfoContainer, 20).setSelectable(false);
    		Util.findControl(upgradeinfoContainer, 20).setSkipParentWrapSizeCalc(true);
    	} else {

    		// In any mode other than 1, control 18 is shown and selectable, and isRecommended then
    		// picks the box and swaps 21 for 20.
    		Util.findControl(upgradeinfoContainer, 18).setVisible(true);
    		Util.findControl(upgradeinfoContainer, 18).setSelectable(true);
    		
    		// Recommended: 21 is hidden and unselectable, the recommended box is used, and 35 and
    		// 20 are shown, with 20 carrying text 87.
    		if (isRecommended) {
    			Util.findControl(upgradeinfoContainer, 21).setSelectable(false);
	    		Util.findControl(upgradeinfoContainer, 21).setVisible(false);
	    		
	    		((Container)Util.findControl(upgradeinfoContainer, 17)).setNinePatchCornerPngBox(pngBoxrecommanded);
	    		
	    		Util.findControl(upgradeinfoContainer, 35).setVisible(true);
	    		Util.findControl(upgradeinfoContainer, 35).setSkipParentWrapSizeCalc(false);
	    		
	    		Util.findControl(upgradeinfoContainer, 20).setVisible(true);
	    		Util.findControl(upgradeinfoContainer, 20).setSelectable(true);
	    		Util.findControl(upgradeinfoContainer, 20).setSkipParentWrapSizeCalc(false);
	    		
	    		((TextControl) Util.findControl(upgradeinfoContainer, 20)).setText(LocalizedText.getGameLaguageText(87));
    		
    		} else {
    			
	    		((Container)Util.findControl(upgradeinfoContainer, 17)).setNinePatchCornerPngBox(pngBox);

	    		// Not recommended: this is the reverse of the branch above. 21 returns, the plain
	    		// box is used, and 35 and 20 are hidden and out of the wrap size.
	    		Util.findControl(upgradeinfoContainer, 21).setSelectable(true);
	    		Util.findControl(upgradeinfoContainer, 21).setVisible(true);
	    		
	    		Util.findControl(upgradeinfoContainer, 35).setVisible(false);
	    		Util.findControl(upgradeinfoContainer, 35).setSkipParentWrapSizeCalc(true);
	    		
	    		Util.findControl(upgradeinfoContainer, 20).setVisible(false);
	    		Util.findControl(upgradeinfoContainer, 20).setSelectable(false);
	    		Util.findControl(upgradeinfoContainer, 20).setSkipParentWrapSizeCalc(true);
    		}
    	}
    	
		// Runs after the mode block, so it has the last word on whether 21 is selectable. It is
		// false only while help is showing and the introduction menu is at index 22, 34, 42 or 48.
		// It is true in every other case, including the branches above that hid 21.
		if(isShowHelp() && (HotelIntroductionMenu.getInstance().getIndexID()==22||HotelIntroductionMenu.getInstance().getIndexID()==42||HotelIntroductionMenu.getInstance().getIndexID()==34||HotelIntroductionMenu.getInstance().getIndexID()==48)){
			Util.findControl(upgradeinfoContainer, 21).setSelectable(false);
		}else{
			Util.findControl(upgradeinfoContainer, 21).setSelectable(true);
		}
    	
		
		// This must stay last. The visibility, wrap-size flags, anchors and padding changed above
		// only take effect when the container is realigned.
		Util.reallignContainer(upgradeinfoContainer);

    }
}
