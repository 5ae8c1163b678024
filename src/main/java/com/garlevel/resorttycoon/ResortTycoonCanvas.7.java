package com.garlevel.resorttycoon;
import com.garlevel.localization.LocalizedText;
import com.garlevel.resorttycoon.menus.DecorationShopMenu;
import com.garlevel.resorttycoon.menus.HotelIntroductionMenu;
import com.garlevel.resorttycoon.menus.HotelPreview;
import com.garlevel.resorttycoon.menus.NewUpgradeParentMenu;
import com.garlevel.resorttycoon.menus.ShopMenu;
import com.garlevel.resorttycoon.menus.StockFiller;
import com.garlevel.resorttycoon.menus.UpgradeInfoPopup;
import com.garlevel.resorttycoon.utility.CustomerGenerateion;
import com.garlevel.resorttycoon.utility.TrollyItems;
import com.garlevel.resorttycoon.view.Couch1;
import com.garlevel.resorttycoon.view.Couch2;
import com.garlevel.resorttycoon.view.CustomerLuggage;
import com.garlevel.resorttycoon.view.HotelReception;
import com.garlevel.resorttycoon.view.Map;
import com.garlevel.resorttycoon.view.Trolley;
import com.garlevel.resorttycoon.view.hud.Hud;
import com.garlevel.resorttycoon.view.hud.TrolleyFrontView;
import com.garlevel.resorttycoon.view.movableentity.Customer;
import com.garlevel.resorttycoon.view.rooms.Cottage;
import com.garlevel.resorttycoon.view.rooms.CottageManager;
import com.garlevel.resorttycoon.view.stands.ColdDrinkORSoftieStand;
import com.garlevel.resorttycoon.view.stands.DustBin;
import com.garlevel.resorttycoon.view.stands.Kitchen;
import com.garlevel.resorttycoon.view.stands.NewsPaperStand;
import com.garlevel.resorttycoon.view.stands.WashingMachine;
import com.garlevel.resorttycoon.view.stands.WashingMachineCompletedTask;
import com.garlevel.util.GameCanvas;

/**
 * Game canvas that also holds the static dispatcher mapping a tutorial step id to an arrow, a
 * text, or both on the HotelIntroductionMenu singleton.
 */
public class ResortTycoonCanvas extends GameCanvas implements Runnable{

	// Sets up the tutorial arrow and/or text for the given help step.
	public static void setHelpText(int x, int y, int helptextId) {
		// Every call resets the help menu first. An id with no case here, such as 58 or anything
		// above 65, leaves the menu reset with help not switched on. A search case that finds no
		// match does the same. Only the cases that hand x and y straight to the menu read them: 0,
		// 2 and the menu and HUD arrows from 20 onward. The rest compute positions from scene
		// objects.
		HotelIntroductionMenu.getInstance().reinit();
		switch (helptextId) {
		case 0: {
			// The arrow is shifted one PADDING right and down from the given point.
			HotelIntroductionMenu
					.getInstance()
					.initArrow(x+Constants.PADDING,
							y+Constants.PADDING,
							Map.getInstance(),
							false, helptextId, null);
			HotelIntroductionMenu.setShowHelp(true);
			break;
		}
		case 1: {
			HotelIntroductionMenu
					.getInstance()
					.initText(
							LocalizedText.getGameLaguageText(17)+" \n"+LocalizedText.getGameLaguageText(18),
							helptextId, null);
			HotelIntroductionMenu.setShowHelp(true);
			break;
		}
		case 2: {
			HotelIntroductionMenu
					.getInstance()
					.initArrowAndText(
							LocalizedText.getGameLaguageText(19),
							x,
							y,
							Trolley.getInstance(),
							false, helptextId, null,false,true);
			HotelIntroductionMenu.setShowHelp(true);
			break;
		}
		case 3: {
			// x is the middle of the reception: receptionX 100 with width 60 gives 130. y is the
			// reception's top.
			HotelIntroductionMenu
					.getInstance()
					.initArrowAndText(
							LocalizedText.getGameLaguageText(20),
							HotelReception.getInstance().getReceptionX()
									+ (HotelReception.getInstance()
											.getReceptionWidth() >> 1),
							HotelReception.getInstance().getReceptionY(),
							HotelReception.getInstance(), false, helptextId, null,false,true);

			HotelIntroductionMenu.setShowHelp(true);
			break;
		}
		case 4: {
			// This always targets cottage 1. The arrow is 2×PADDING left of its centre and
			// 8×PADDING above it; a PADDING of 4 gives 8 and 32.
			HotelIntroductionMenu.getInstance().initArrow(
					(CottageManager.getInstance().getCottage(1).getCenterX() - (Constants.PADDING<<1)),
					(CottageManager.getInstance().getCottage(1).getCenterY() - (Constants.PADDING<<3)),
					CottageManager.getInstance().getCottage(1), false,
					helptextId, null);
			HotelIntroductionMenu.setShowHelp(true);
			break;
		}
		case 5: {
			HotelIntroductionMenu
					.getInstance()
					.initArrowAndText(
							LocalizedText.getGameLaguageText(21),
							((CustomerLuggage) (ResortTycoonEngine.lobby
									.getLuggageVector().elementAt(0)))
									.getTrollyObject().getX(),
							((CustomerLuggage) (ResortTycoonEngine.lobby
									.getLuggageVector().elementAt(0)))
									.getTrollyObject().getY()
									- (Constants.LUGGAGE_ICON.getHeight() >> 1),
							(CustomerLuggage) (ResortTycoonEngine.lobby
									.getLuggageVector().elementAt(0)),
									false, helptextId, null,false,true);
			HotelIntroductionMenu.setShowHelp(true);
			break;
		}
		case 6: {
			HotelIntroductionMenu
					.getInstance()
					.initArrowAndText(
							LocalizedText.getGameLaguageText(153),
							TrolleyFrontView.getTroleyinitX(),
							TrolleyFrontView.getTroleyinitY(),
							TrolleyFrontView.getInstance(), false,
							helptextId, null,false,true);
			HotelIntroductionMenu.setShowHelp(true);
			HotelIntroductionMenu.setShowHelp(true);
			break;
		}
		case 7: {
			// The break inside the loop ends only the loop; the outer break then leaves the
			// switch. The first trolley item of type 0 picks the cottage, using its additional
			// info as the cottage index. If no such item exists, no arrow is set and help stays
			// off.
			for (int i = 0; i < Trolley.getInstance().getTrollyObject().size(); i++) {
				TrollyItems item = (TrollyItems) (Trolley.getInstance()
						.getTrollyObject().elementAt(i));
				if (item.getItemType() == 0) {
					HotelIntroductionMenu.getInstance().initArrow(
							(CottageManager
									.getInstance()
									.getCottage(item.getAddittionalInfo())
									.getCenterX() - Constants.PADDING),
							(CottageManager
									.getInstance()
									.getCottage(item.getAddittionalInfo())
									
									.getCenterY() - (Constants.PADDING << 2)),
							CottageManager.getInstance().getCottage(
									item.getAddittionalInfo()), false,
							helptextId, null);
					HotelIntroductionMenu.setShowHelp(true);

					break;
				}
			}

			break;
		}
		case 8: {
			HotelIntroductionMenu.getInstance().initText(
					LocalizedText.getGameLaguageText(22), helptextId,
					null);
			HotelIntroductionMenu.setShowHelp(true);
			break;
		}
		case 9: {
			// This uses the same reception anchor as step 3, with text 23.
			HotelIntroductionMenu
					.getInstance()
					.initArrowAndText(
							LocalizedText.getGameLaguageText(23),
							HotelReception.getInstance().getReceptionX()
									+ (HotelReception.getInstance()
											.getReceptionWidth() >> 1),
							HotelReception.getInstance().getReceptionY(),
							HotelReception.getInstance(), false, helptextId, null,false,true);
			HotelIntroductionMenu.setShowHelp(true);
			break;
		}
		case 10: {
			HotelIntroductionMenu.getInstance().initText(
					LocalizedText.getGameLaguageText(24), helptextId,
					null);
			HotelIntroductionMenu.setShowHelp(true);
			break;
		}
		case 11: {
			// The arrow is centred horizontally on the news stand and sits 4×PADDING below its
			// top.
			HotelIntroductionMenu
					.getInstance()
					.initArrow(
							(NewsPaperStand.getInstance().getX() + (NewsPaperStand
									.getInstance().getWidth() >> 1)),
							(NewsPaperStand.getInstance().getY() + (Constants.PADDING << 2)),
							NewsPaperStand.getInstance(), false,
							helptextId, null);
			HotelIntroductionMenu.setShowHelp(true);
			break;
		}
		case 12: {
			HotelIntroductionMenu
					.getInstance()
					.initArrowAndText(
							LocalizedText.getGameLaguageText(156),
							TrolleyFrontView.getTroleyinitX(),
							TrolleyFrontView.getTroleyinitY(),
							TrolleyFrontView.getInstance(), false,
							helptextId, null,false,true);
			HotelIntroductionMenu.setShowHelp(true);
			break;
		}
		case 13: {
			// This finds the first customer with task type 6. If that customer's previous state is
			// 6, the arrow points at their cottage. Otherwise it sits over the customer and is
			// tagged Couch1 on node 23 or Couch2 on any other node. Each inner break leaves only
			// the loop, so a missing match leaves help off.
			for (int i = 0; i < CustomerGenerateion.getCustomerVector().size(); i++) {
				Customer customer = (Customer) (CustomerGenerateion
						.getCustomerVector().elementAt(i));
				if (customer.getTask() != null
						&& customer.getTask().getTaskType() == 6) {
					if (customer.getPreviousState() == 6) {

						HotelIntroductionMenu
								.getInstance()
								.initArrow(
										(customer.getOccupyCottage().getCenterX() - Constants.PADDING),
										(customer.getOccupyCottage()
												.getCenterY() - (Constants.PADDING << 2)),
										customer.getOccupyCottage(), false, helptextId,
										null);
						HotelIntroductionMenu.setShowHelp(true);
						break;
					} else {
						if (customer.getCurrentNode().getNodeId() == 23) {
							HotelIntroductionMenu
									.getInstance()
									.initArrow(
											(customer.getCustomerX() + (customer
													.getWidth() >> 1)),
											customer.getCustomerY(),
											Couch1.getInstance(), false, helptextId,
											null);
							HotelIntroductionMenu.setShowHelp(true);
							break;

						} else {
							HotelIntroductionMenu
									.getInstance()
									.initArrow(
											(customer.getCustomerX() + (customer.getWidth() >> 1)),
											customer.getCustomerY(),
											Couch2.getInstance(), false, helptextId,
											null);
							HotelIntroductionMenu.setShowHelp(true);
							break;
						}
					}
				}
			}
			break;
		}
		case 14: {
			HotelIntroductionMenu.getInstance().initText(
					LocalizedText.getGameLaguageText(25), helptextId,
					null);
			HotelIntroductionMenu.setShowHelp(true);
			break;
		}
		case 15: {
			// Breaking to con2 stops at the first customer with task type 9; no match leaves help
			// off. The arrow's y is three quarters down the cottage's clickable area: a height of
			// 80 gives clickedY + 80 - 20 = clickedY + 60.
			con2: {
				for (int i = 0; i < CustomerGenerateion.getCustomerVector()
						.size(); i++) {
					Customer customer = (Customer) (CustomerGenerateion
							.getCustomerVector().elementAt(i));
					if (customer.getTask() != null
							&& customer.getTask().getTaskType() == 9) {
						HotelIntroductionMenu
								.getInstance()
								.initArrowAndText(
										LocalizedText.getGameLaguageText(26),
										customer.getOccupyCottage()
												.getCottageClickedX_1()
												+ (customer.getOccupyCottage()
														.getCottageClickableWidth_1() >> 1),
										customer.getOccupyCottage()
												.getCottageClickedY_1()
												+ (customer.getOccupyCottage()
														.getCottageClickableHeight_1() - (customer
														.getOccupyCottage()
														.getCottageClickableHeight_1() >> 2)),
										customer.getOccupyCottage(), false, helptextId,
										null,false,true);
						HotelIntroductionMenu.setShowHelp(true);
						break con2;
					}
				}
			}

			break;

		}
		case 16: {

			con3: {
				// This points at the first cottage holding any task, at its centre. If no cottage
				// has a task, help stays off.
				for (int i = 0; i < CottageManager.getInstance().getCottages()
						.size(); i++) {
					Cottage cottage = (Cottage) (CottageManager.getInstance()
							.getCottages().elementAt(i));
					if (cottage.getTask() != null) {

						HotelIntroductionMenu
								.getInstance()
								.initArrowAndText(
										LocalizedText.getGameLaguageText(27),
										cottage.getCenterX(),
										cottage.getCenterY(),
										cottage, false, helptextId, null,false,true);
						HotelIntroductionMenu.setShowHelp(true);
						break con3;
					}
				}
			}

			break;
		}
		case 17: {
			// The arrow and text sit at the dust bin's centre.
			HotelIntroductionMenu
					.getInstance()
					.initArrowAndText(
							LocalizedText.getGameLaguageText(28),
							(((DustBin.getInstance().getX()) + (DustBin.getInstance().getWidth() >> 1))),
							(((DustBin.getInstance().getY()) + (DustBin.getInstance().getHeight() >> 1))),
							DustBin.getInstance(), false, helptextId, null,false,true);
			HotelIntroductionMenu.setShowHelp(true);
			break;
		}
		case 18:
			HotelIntroductionMenu.getInstance().initText(
					LocalizedText.getGameLaguageText(29), helptextId,
					null);
			HotelIntroductionMenu.setShowHelp(true);
			break;
		case 19:
			HotelIntroductionMenu.getInstance().initText(
					LocalizedText.getGameLaguageText(30),
					helptextId, null);
			HotelIntroductionMenu.setShowHelp(true);
			break;
		case 20:
			HotelIntroductionMenu.getInstance().initArrow(x, y,
					HotelPreview.getInstance(), false, helptextId, null);
			HotelIntroductionMenu.setShowHelp(true);
			break;
		case 21:
			HotelIntroductionMenu
					.getInstance()
					.initArrow(x, y, ShopMenu.getInstance(), true, helptextId,
							null);
			HotelIntroductionMenu.setShowHelp(true);
			break;
		// Steps 22 and 42 share one body.
		case 22:
		case 42:
			HotelIntroductionMenu.getInstance().initArrow(x, y,
					UpgradeInfoPopup.getInstance(), true, helptextId, null);
			HotelIntroductionMenu.setShowHelp(true);
			break;
		case 23:
			HotelIntroductionMenu
					.getInstance()
					.initArrow(x, y, NewUpgradeParentMenu.getInstance(), false,
							helptextId, null);
			HotelIntroductionMenu.setShowHelp(true);

			break;
		case 24:
			HotelIntroductionMenu.getInstance().initArrow(x, y,
					HotelPreview.getInstance(), false, helptextId, null);
			HotelIntroductionMenu.setShowHelp(true);
			break;
		case 25:
			HotelIntroductionMenu.getInstance().initArrow(x, y,
					StockFiller.getInstance(), true, helptextId, null);
			HotelIntroductionMenu.setShowHelp(true);
			break;
		case 26: {
			// This arrow passes null as its target object, unlike every other arrow step. It sits
			// at the bar's horizontal middle, PADDING above the bar's bottom edge.
			HotelIntroductionMenu.getInstance().initArrow(
					Hud.getInstance().getCustX()
							+ (Constants.HAPPY_BAR1.getWidth() >> 1),
					Hud.getInstance().getCustY()
							+ (Constants.HAPPY_BAR1.getHeight() - Constants.PADDING),
					null, true, helptextId, null);
			String str = Integer
					.toString(CustomerGenerateion.getInstance().getMaxCustomerCountePerLevel());
			// String.replace swaps every occurrence of "2" in text 32 for the count, not just the
			// first. With a maximum of 12 customers, each "2" becomes "12".
			str = LocalizedText.getGameLaguageText(32).replace("2", str);
			// Text 31 and the substituted text 32 go on separate lines.
			HotelIntroductionMenu.getInstance().initText(
					LocalizedText.getGameLaguageText(31)+"\n"+str
					, helptextId, null);
			HotelIntroductionMenu.setShowHelp(true);

			break;
		}
		case 27:
			HotelIntroductionMenu.getInstance().initText(
					LocalizedText.getGameLaguageText(33), helptextId,
					null);
			HotelIntroductionMenu.setShowHelp(true);
			break;
		case 28:
			// The arrow sits at the sandwich stand's left edge. Its y is the stand's top plus a
			// quarter of its height plus 2×PADDING: height 80 with PADDING 4 gives top + 28.
			HotelIntroductionMenu
					.getInstance()
					.initArrow(
							Kitchen.getInstance().getSandwichStand().getX(),
							Kitchen.getInstance().getSandwichStand().getY()
									+ (Kitchen.getInstance().getSandwichStand()
											.getHeight() >> 2) + (Constants.PADDING << 1),
							Kitchen.getInstance().getSandwichStand(), false,
							helptextId, null);
			HotelIntroductionMenu.setShowHelp(true);
			break;
		case 29: {
			con4: {

				// This points at the cottage of the first customer with task type 0, at its
				// centre. No match leaves help off.
				for (int i = 0; i < CustomerGenerateion.getCustomerVector()
						.size(); i++) {
					Customer customer = (Customer) (CustomerGenerateion
							.getCustomerVector().elementAt(i));
					if (customer.getTask() != null
							&& customer.getTask().getTaskType() == 0) {
						HotelIntroductionMenu
								.getInstance()
								.initArrow(
										customer.getOccupyCottage().getCenterX(),
										customer.getOccupyCottage().getCenterY(),
										customer.getOccupyCottage(), false, helptextId,
										null);
						HotelIntroductionMenu.setShowHelp(true);

						break con4;
					}
				}

			}
			break;
		}
		case 30:
			HotelIntroductionMenu.getInstance().initText(
					LocalizedText.getGameLaguageText(34), helptextId,
					null);
			HotelIntroductionMenu.setShowHelp(true);
			break;
		case 31:
			HotelIntroductionMenu.getInstance().initText(
					LocalizedText.getGameLaguageText(35), helptextId,
					null);
			HotelIntroductionMenu.setShowHelp(true);
			break;
		case 32:
			HotelIntroductionMenu.getInstance().initArrow(x, y,
					HotelPreview.getInstance(), false, helptextId, null);
			HotelIntroductionMenu.setShowHelp(true);
			break;
		case 33:
			HotelIntroductionMenu.getInstance().initArrow(x, y,
					DecorationShopMenu.getInstance(), true, helptextId, null);
			HotelIntroductionMenu.setShowHelp(true);
			break;
				case 34:
			
			HotelIntroductionMenu.getInstance().initArrow(x, y,
					UpgradeInfoPopup.getInstance(), true, helptextId, null);
			HotelIntroductionMenu.setShowHelp(true);
			break;
		case 35:
			HotelIntroductionMenu
					.getInstance()
					.initArrow(x, y, NewUpgradeParentMenu.getInstance(), false,
							helptextId, null);
			HotelIntroductionMenu.setShowHelp(true);
			break;
		case 36:
			HotelIntroductionMenu
					.getInstance()
					.initText(
							LocalizedText.getGameLaguageText(36)+"\n"+LocalizedText.getGameLaguageText(37),
							helptextId, null);
			HotelIntroductionMenu.setShowHelp(true);
			break;
		case 37:
			HotelIntroductionMenu.getInstance().initArrow(x, y,
					HotelPreview.getInstance(), false, helptextId, null);
			HotelIntroductionMenu.setShowHelp(true);
			break;
		case 38:
			HotelIntroductionMenu.getInstance().initArrow(x, y,
					DecorationShopMenu.getInstance(), false, helptextId, null);
			HotelIntroductionMenu.setShowHelp(true);
			break;
		case 39:
			HotelIntroductionMenu.getInstance().initText(
					LocalizedText.getGameLaguageText(158),
					helptextId, null);
			HotelIntroductionMenu.setShowHelp(true);
			break;
		case 40:
			HotelIntroductionMenu.getInstance().initArrow(x, y,
					HotelPreview.getInstance(), false, helptextId, null);
			HotelIntroductionMenu.setShowHelp(true);
			break;
		case 41:
			HotelIntroductionMenu.getInstance().initArrow(x, y,
					ShopMenu.getInstance(), true, helptextId, null);
			HotelIntroductionMenu.setShowHelp(true);
			break;
		case 43:
			HotelIntroductionMenu
					.getInstance()
					.initArrow(x, y, NewUpgradeParentMenu.getInstance(), false,
							helptextId, null);
			HotelIntroductionMenu.setShowHelp(true);

			break;
		case 44:
			// The arrow is a quarter of the stand's width and an eighth of its height in from its
			// top-left. For 80×64 that is +20 and +8.
			HotelIntroductionMenu
					.getInstance()
					.initArrow(
							(ColdDrinkORSoftieStand.getInstance().getX()
									+ (ColdDrinkORSoftieStand.getInstance()
											.getWidth() >> 2) ),
							(ColdDrinkORSoftieStand.getInstance().getY()
									+ (ColdDrinkORSoftieStand.getInstance()
											.getHeight() >> 3) ),
							ColdDrinkORSoftieStand.getInstance(), false,
							helptextId, null);
			HotelIntroductionMenu.setShowHelp(true);
			break;
		case 45: {
			con5: {
				// This search matches step 13 but looks for task type 2. When previous state is 6,
				// the arrow goes to the cottage centre with no padding offset.
				for (int i = 0; i < CustomerGenerateion.getCustomerVector()
						.size(); i++) {
					Customer customer = (Customer) (CustomerGenerateion
							.getCustomerVector().elementAt(i));
					if (customer.getTask() != null
							&& customer.getTask().getTaskType() == 2) {
						if (customer.getPreviousState() == 6) {

							HotelIntroductionMenu
									.getInstance()
									.initArrow(
											(customer.getOccupyCottage().getCenterX()),
											(customer.getOccupyCottage()
													.getCenterY()
							 ),
											customer.getOccupyCottage(), false, helptextId,
											null);
							HotelIntroductionMenu.setShowHelp(true);
							break con5;
						} else {
							if (customer.getCurrentNode().getNodeId() == 23) {
								HotelIntroductionMenu
										.getInstance()
										.initArrow(
												(customer.getCustomerX() + (customer
														.getWidth() >> 1)),
												customer.getCustomerY(),
												Couch1.getInstance(), false, helptextId,
												null);
								HotelIntroductionMenu.setShowHelp(true);

								break con5;
							} else {

								HotelIntroductionMenu
										.getInstance()
										.initArrow(
												(customer.getCustomerX()
														+ (customer.getWidth() >> 1)),
												customer.getCustomerY(),
												Couch2.getInstance(), false, helptextId,
												null);
								HotelIntroductionMenu.setShowHelp(true);

								break con5;
							}
						}
					}

				}
			}
			break;

		}
		case 46:
			HotelIntroductionMenu.getInstance().initText(
					LocalizedText.getGameLaguageText(157),
					helptextId, null);
			HotelIntroductionMenu.setShowHelp(true);
			break;
		case 47:
			HotelIntroductionMenu.getInstance().initArrow(x, y,
					HotelPreview.getInstance(), false, helptextId, null);
			HotelIntroductionMenu.setShowHelp(true);
			break;
		case 48:
			HotelIntroductionMenu.getInstance().initArrow(x, y,
					UpgradeInfoPopup.getInstance(), true, helptextId, null);
			HotelIntroductionMenu.setShowHelp(true);
			break;
		case 49:
			HotelIntroductionMenu.getInstance().initArrow(x, y,
					HotelPreview.getInstance(), false, helptextId, null);
			HotelIntroductionMenu.setShowHelp(true);
			break;
		case 50:
			// When the map shows only Rio, a fixed English sentence is shown in place of localized
			// text 40.
			if(Map.getInstance().isShowingOnlyRio()){
				HotelIntroductionMenu.getInstance().initText(
						"A brand new resort in RIO is now available! Check it out!",
						helptextId, null);
			}else{
			HotelIntroductionMenu.getInstance().initText(
					LocalizedText.getGameLaguageText(40),
					helptextId, null);
			}
			HotelIntroductionMenu.setShowHelp(true);
			break;
		case 51:
			HotelIntroductionMenu.getInstance().initArrow(x, y,
					Map.getInstance(), false, helptextId, null);
			HotelIntroductionMenu.setShowHelp(true);
			break;
		case 52:
			HotelIntroductionMenu.getInstance().initArrow(x, y,
					Map.getInstance(), false, helptextId, null);
			HotelIntroductionMenu.setShowHelp(true);
			break;
		case 53:
			HotelIntroductionMenu.getInstance().initText(
					LocalizedText.getGameLaguageText(154),
					helptextId, null);
			HotelIntroductionMenu.setShowHelp(true);
			break;
		case 54:
			HotelIntroductionMenu.getInstance().initArrow(x, y,
					HotelPreview.getInstance(), false, helptextId, null);
			HotelIntroductionMenu.setShowHelp(true);
			
			break;
		case 55:
			HotelIntroductionMenu.getInstance().initArrow(x, y,
					HotelPreview.getInstance(), true, helptextId, null);
			HotelIntroductionMenu.setShowHelp(true);
			break;
		case 56:
			HotelIntroductionMenu.getInstance().initText(
					LocalizedText.getGameLaguageText(155),
					helptextId, null);
			HotelIntroductionMenu.setShowHelp(true);
			break;
		case 57:
			HotelIntroductionMenu.getInstance().initArrow(x, y,
					HotelPreview.getInstance(), true, helptextId, null);
			HotelIntroductionMenu.setShowHelp(true);
			break;
		case 59: {
			// A match needs task type 6 and current state 7; step 62 makes the same search with
			// state 9.
			for (int i = 0; i < CustomerGenerateion.getCustomerVector().size(); i++) {
				Customer customer = (Customer) (CustomerGenerateion
						.getCustomerVector().elementAt(i));
				if (customer.getTask() != null
						&& customer.getTask().getTaskType() == 6
						&& customer.getCurrentState() == 7) {
					HotelIntroductionMenu
							.getInstance()
							.initArrow(
									(customer.getOccupyCottage().getCenterX()),
									(customer.getOccupyCottage().getCenterY()),
									customer.getOccupyCottage(), false, helptextId,
									null);
					HotelIntroductionMenu.setShowHelp(true);

					break;
				}
			}
			break;
		}
		case 60:
			// The arrow is centred horizontally on the washing machine and sits 4×PADDING below
			// its top.
			HotelIntroductionMenu.getInstance().initArrow(
					(WashingMachine.getInstance().getX() + (WashingMachine
							.getInstance().getWidth() >> 1)),
					(WashingMachine.getInstance().getY() + (Constants.PADDING << 2)),
					WashingMachine.getInstance(), false, helptextId, null);
			HotelIntroductionMenu.setShowHelp(true);
			break;

		case 61:
			// This uses the same offsets as step 60, measured from WashingMachineCompletedTask.
			HotelIntroductionMenu.getInstance().initArrow(
					(WashingMachineCompletedTask.getInstance().getX() + (WashingMachineCompletedTask
							.getInstance().getWidth() >> 1)),
					(WashingMachineCompletedTask.getInstance().getY() + (Constants.PADDING << 2)),
					WashingMachine.getInstance(), false, helptextId, null);
			HotelIntroductionMenu.setShowHelp(true);
			break;

		case 62: {
			for (int i = 0; i < CustomerGenerateion.getCustomerVector().size(); i++) {
				Customer customer = (Customer) (CustomerGenerateion
						.getCustomerVector().elementAt(i));
				if (customer.getTask() != null
						&& customer.getTask().getTaskType() == 6
						&& customer.getCurrentState() == 9) {
					HotelIntroductionMenu
							.getInstance()
							.initArrow(
									(customer.getOccupyCottage().getCenterX()),
									(customer.getOccupyCottage().getCenterY()),
									customer.getOccupyCottage(), false, helptextId,
									null);
					HotelIntroductionMenu.setShowHelp(true);

					break;
				}
			}
			break;
		}
		case 63:
			HotelIntroductionMenu.getInstance().initText(LocalizedText.getGameLaguageText(232)+"\n\n\n}\n\n\n"+LocalizedText.getGameLaguageText(233),helptextId, null);
			HotelIntroductionMenu.setShowHelp(true);
			break;
			
		case 64:
			HotelIntroductionMenu.getInstance().initArrow(x, y,
					Hud.getInstance(), true, helptextId, null);
			HotelIntroductionMenu.setShowHelp(true);
			break;
		case 65:
			HotelIntroductionMenu.getInstance().initText(LocalizedText.getGameLaguageText(232)+"\n\n\n{\n\n\n"+LocalizedText.getGameLaguageText(234),helptextId, null);
			HotelIntroductionMenu.setShowHelp(true);
			break;
		}

	}
	
	

}
