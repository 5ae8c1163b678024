package com.garlevel.resorttycoon;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import com.garlevel.fontstyle.FontStyleGenerator;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.miniframework.EventQueue;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;
import com.garlevel.resorttycoon.menus.DayCompleteClass;
import com.garlevel.resorttycoon.menus.HotelIntroductionMenu;
import com.garlevel.resorttycoon.powerups.PowerUpsManager;
import com.garlevel.resorttycoon.utility.CustomerAngryListener;
import com.garlevel.resorttycoon.utility.CustomerGenerateion;
import com.garlevel.resorttycoon.utility.TrollyItems;
import com.garlevel.resorttycoon.utility.TutorialHelp;
import com.garlevel.resorttycoon.view.BellyDancer;
import com.garlevel.resorttycoon.view.Elevator;
import com.garlevel.resorttycoon.view.HotelDecoratives;
import com.garlevel.resorttycoon.view.HotelReception;
import com.garlevel.resorttycoon.view.SwimmingPool;
import com.garlevel.resorttycoon.view.Trolley;
import com.garlevel.resorttycoon.view.hud.Hud;
import com.garlevel.resorttycoon.view.hud.TrolleyFrontView;
import com.garlevel.resorttycoon.view.movableentity.Customer;
import com.garlevel.resorttycoon.view.movableentity.Hero;
import com.garlevel.resorttycoon.view.rooms.Cottage;
import com.garlevel.resorttycoon.view.rooms.CottageManager;
import com.garlevel.resorttycoon.view.stands.MocktailCounter;
import com.garlevel.util.Resources;
import com.garlevel.util.SoundManager;

/**
 * Runs one game screen chosen by engineState, and routes painting, sound and touch input for it.
 * States handled here are 0, 1, 2, 4, 5 and 6. Any other value, including the initial -1, paints
 * only the world and buttons and ignores touches. States 1 and 6 also ignore touches.
 */
public class ResortTycoonEngine implements CustomerAngryListener{

	/**
	 * When set, lets a day-one release reach handlePointerRelease even while no help is showing.
	 */
	static boolean isHandlePOinterRelease = false;

	private static int engineState = -1;
	private static int pause_X = 0;

	private ScrollableContainer pauseContainer;

	/**
	 * Current size of the "awesome" text. It is static and starts at 10. It is not reset when the
	 * text is hidden.
	 */
	private static int SIZE = 10;
	private static int ingameCounter = 0;

	private boolean isShowAwsomeText = false;

	private boolean isZoomIn = false;

	private int awasomeTextCounter = 0;

	boolean isHandled ;

	
	/**
	 * The world is drawn with the grey tint paint while CottageManager.isSetAlpha() is on, so
	 * cottages can stand out. Both branches must draw the same objects in the same order.
	 */
	public void paint(Canvas canvas, Paint paint) {
		if(CottageManager.isSetAlpha()) {
			ResortTycoonCanvas.getInstance().paintBG(canvas, ResortTycoonCanvas.paintGreyWithAplhaTint);

			// Restaurant 0 and 1 draw the elevator, 2 and 3 the flower vase. Only restaurant 3 has
			// the belly dancer, and only after the mocktail counter is unlocked.
			if(ResortTycoonCanvas.getRestaurantID() == 0 || ResortTycoonCanvas.getRestaurantID() == 1) {
				Elevator.getInstance().paint(canvas,ResortTycoonCanvas.paintGreyWithAplhaTint,Constants.mapXY.getMapX(),Constants.mapXY.getmapY());
			} 

			if(ResortTycoonCanvas.getRestaurantID() == 2 || ResortTycoonCanvas.getRestaurantID() == 3) {
				HotelDecoratives.getInstance().paintFlowerVase(canvas,ResortTycoonCanvas.paintGreyWithAplhaTint);
			}

			CottageManager.getInstance().paint(canvas, ResortTycoonCanvas.paintGreyWithAplhaTint);

			if(ResortTycoonCanvas.getRestaurantID() == 3 && MocktailCounter.getInstance().isUnlocked()) {
				BellyDancer.getInstance().paint(canvas,ResortTycoonCanvas.paintGreyWithAplhaTint);
			}

			if(ResortTycoonCanvas.getRestaurantID()  != 2) {
				HotelDecoratives.getInstance().paintAllObjects(canvas, ResortTycoonCanvas.paintGreyWithAplhaTint);
			}
			

			HotelDecoratives.getInstance().paintEffect(canvas, ResortTycoonCanvas.paintGreyWithAplhaTint);
		}
		else {
			ResortTycoonCanvas.getInstance().paintBG(canvas,paint);

			if(ResortTycoonCanvas.getRestaurantID() == 0 || ResortTycoonCanvas.getRestaurantID() == 1) {
				Elevator.getInstance().paint(canvas,paint,Constants.mapXY.getMapX(),Constants.mapXY.getmapY());
			} 

			if(ResortTycoonCanvas.getRestaurantID() == 2 || ResortTycoonCanvas.getRestaurantID() == 3) {
				HotelDecoratives.getInstance().paintFlowerVase(canvas, paint);
			}

			CottageManager.getInstance().paint(canvas, paint);

			if(ResortTycoonCanvas.getRestaurantID() == 3 && MocktailCounter.getInstance().isUnlocked()) {
				BellyDancer.getInstance().paint(canvas, paint);
			}

			if(ResortTycoonCanvas.getRestaurantID()  != 2) {
				HotelDecoratives.getInstance().paintAllObjects(canvas, paint);
			}

			HotelDecoratives.getInstance().paintEffect(canvas, paint);
		}
	
		switch (engineState) {
		case 0:
			paint.setAlpha(255);
			if(CottageManager.isSetAlpha()) {
				paintElemets(canvas,ResortTycoonCanvas.paintGreyWithAplhaTint);
			} else {
				paintElemets(canvas, paint);
			}

			if (HotelIntroductionMenu.getInstance().isForceHelp()) {
				HotelIntroductionMenu.getInstance().paint(canvas, paint);
			}
			// Grows SIZE by PADDING each frame until it reaches the size of font style 33, holds
			// it for IDLE_TIME frames, then shrinks it back. The text hides once SIZE is 0 or
			// below. With a step of 2 and a target of 20, SIZE goes 10, 12, … 20 in five frames.
			// SIZE can overshoot the target when the step does not divide the gap.
			if(isShowAwsomeText) {
				if (isZoomIn) {
					SIZE -= Constants.PADDING;
					if(SIZE<=0) {
						isShowAwsomeText =false;
					}
				} else {
					if(SIZE >= FontStyleGenerator.getInst().getFontStyle(33).getFontSize()) {
						awasomeTextCounter ++;
						
						if(awasomeTextCounter > Constants.IDLE_TIME) {
							isZoomIn =true;
						}
					} else  {
						SIZE += Constants.PADDING;
					}

				}
			}

		
			break;
		case 1:
			ResortTycoonCanvas.getInstance(ResortTycoonActivity.getInstance_2()).paintLoadingWindow(canvas, ingameCounter, paint);
			break;
		case 2:
			// pause screen over a dimmed game view
			paintElemets(canvas, paint);
			paint.setColor(Color.BLACK);
			// Alpha 200 dims the game view behind the pause menu.
			GraphicsUtil.fillRect(0, 0, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, canvas, paint,200);
			pauseContainer.paintUI(canvas, paint);
			break;
		case 4:
			paintElemets(canvas, paint);
			paint.setColor(Color.BLACK);
			GraphicsUtil.fillRect(0, 0, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, canvas, paint,200);
			DayCompleteClass.getInstance().paint(canvas, paint);
			Hud.getInstance().paint(canvas, paint);
			Hud.getInstance().paintReward(canvas, paint);
			paint.setAlpha(255);
			int tmpColor = paint.getColor();
			paint.setColor(Color.WHITE);
			paint.setColor(tmpColor);
			break;

		case 5:

			if(CottageManager.isSetAlpha()) {
				paintElemets(canvas,ResortTycoonCanvas.paintGreyWithAplhaTint);
			} else {
				paintElemets(canvas, paint);
			}
			// At help step 26, everything except the happiness bar is darkened. The bar is then
			// outlined. Its width spans both bar images.
			if(HotelIntroductionMenu.getInstance().getIndexID() == 26) {
				{
					int startx = Hud.getInstance().getCustX();
					int	startY = Hud.getInstance().getCustY();
					int	width  = Constants.HAPPY_BAR1.getWidth()+ Constants.HAPPY_BAR2.getWidth();
					int height = Constants.HAPPY_BAR1.getHeight();
					GraphicsUtil.drawReverseRectangles(canvas, startx,startY, width, height, 190, Color.BLACK, 0, 0, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, paint);
				}

				{
					int startx = Hud.getInstance().getCustX();
					int	startY = Hud.getInstance().getCustY();
					int	width  = Constants.HAPPY_BAR1.getWidth()+ Constants.HAPPY_BAR2.getWidth();
					int height = Constants.HAPPY_BAR1.getHeight();

					GraphicsUtil.drawBorder(canvas, startx, startY, width, height, 255, 0xffba6b22, 2, paint);
				}
			}
			HotelIntroductionMenu.getInstance().paint(canvas, paint);
			break;
		case 6:

			paintElemets(canvas, paint);
			DayCompleteClass.getInstance().paint(canvas, paint);
			Hud.getInstance().paint(canvas, paint);
			Hud.getInstance().paintReward(canvas, paint);
			paint.setAlpha(255);
			break;
		default:
			break;
		}
		
		// Buttons are painted after the switch, so they sit on top in every state.
		paintButton(canvas, paint);
	}



	boolean isPointerpressed = false;
	public void paintHud(Canvas canvas, Paint paint) {
	
	}

	/**
	 * Draws a rounded "Vip" label with a small triangle pointer below its centre.
	 */
	public void paintVipTag(Canvas canvas, Paint paint,int startX, int startY) {
		int VIP_WIDTH= Constants.PADDING<<2;
		int VIP_HEIGHT = Constants.PADDING ;
		int width = Constants.HUD_NUMBER_FONT.getStringWidth("Vip");
		int height = Constants.HUD_NUMBER_FONT.getStringWidth("Vip");
		
		width = width + VIP_WIDTH;
		height = height + VIP_HEIGHT;
		
		// On lres the added padding is taken back, leaving the text size plus 2 pixels.
		if(com.garlevel.util.Util.equalsIgnoreCase(Resources.getResDirectory() , "lres")) {
			width -= (Constants.PADDING <<2);
			height-= Constants.PADDING ;
			width +=2;
			height +=2;
		}
		
		paint.setColor(0xff7629c7);
		GraphicsUtil.fillRoundRect(startX,startY, width, height, canvas, paint);
		paint.setColor(Color.BLACK);
		GraphicsUtil.drawRoundRect(startX,startY, width, height, canvas, paint,Constants.STROKE);
		paint.setColor(0xff7629c7);
		GraphicsUtil.fillTriangle(canvas, paint, startX + ((width>>1)-Constants.PADDING),startY+height,(width>>1) +startX+Constants.PADDING,startY+height +(Constants.PADDING<<1), (width>>1) +startX+Constants.PADDING,startY+height);
		
		paint.setColor(Color.BLACK);
		GraphicsUtil.drawTriangle(canvas, paint, startX + ((width>>1)-Constants.PADDING),startY+height,(width>>1) +startX+Constants.PADDING,startY+height +(Constants.PADDING<<1), (width>>1) +startX+Constants.PADDING,startY+height);
		
		Constants.HUD_NUMBER_FONT.drawString(canvas, "Vip", startX + (width>>1),startY+(height>>1) , 272, paint);
		
	}

	boolean isHandle = false;

	/**
	 * The isPlaying checks keep repeated calls from restarting the looped track 1 in states 0 and
	 * 5. Pausing (state 2) stops that track.
	 */
	public void playSound() {
		
		if(engineState == 5  || engineState == 0) {
			if(!SoundManager.getInstance().isPlaying(1) && !SoundManager.getInstance().isSoundOff())
					{			
						SoundManager.getInstance().playSound(1,true);
					}
	}

		if(engineState == 4 ) {
			if(!SoundManager.getInstance().isBGSoundPlaying())
				if(!SoundManager.getInstance().isSoundOff()) {	
					SoundManager.getInstance().playSpecificSound();
				}
		} else  if(engineState == 2 ) {
			if(SoundManager.getInstance().isPlaying(1)) {
				SoundManager.getInstance().stopSound(1);
			}
		
		}
	}



	private int pointerPressX, pointerPressY;
	
	/**
	 * In play, drags are ignored after a win and before help 0 has been shown. Forced help takes
	 * the drag. Otherwise the HUD gets it first, and the hero moves only if the HUD did not
	 * consume it.
	 */
	public void pointerDragged(int x, int y) {
		switch (engineState) {
			case 0:
				if(!Hero.getInstance().isGameWin()) {
					if(TutorialHelp.isHelpShown(0)) {
						if (HotelIntroductionMenu.getInstance().isForceHelp()) {
							HotelIntroductionMenu.getInstance().pointerDragged(x, y);
						} else {
							if (!Hud.getInstance().pointerDragged(x, y)) {
								Hero.getInstance().pointerDragged(x,y);
							}
						}
					}
		
				}
				break;
	
			case 2:
				pauseContainer.pointerDragged(x, y);
				break;
			case 4:
				if(!Hud.getInstance().pointerDragged(x, y)) {	
					DayCompleteClass.getInstance().pointerDragged(x, y);
				}
				break;
			case 5:
	
				HotelIntroductionMenu.getInstance().pointerDragged(x, y);
				break;
			default:
				break;
			}
		
	}


	/**
	 * The press position is stored so release can tell a tap from the end of a drag through
	 * isfromPointerDragged. It is only updated in state 0, after help 0, before a win.
	 */
	public void pointerPress(int x, int y) {

		isPointerpressed = true;
		switch (engineState) {
		
		case 0:
			if(!Hero.getInstance().isGameWin()) {
				if(TutorialHelp.isHelpShown(0)) {
					pointerPressY = y;
					pointerPressX = x;
					if (!CottageManager.isSetAlpha()) {
						isHandle(x, y);
						TrolleyFrontView.getInstance().pointerPressed(x, y);
					}

				}
				
			}
			break;

		case 2:
			// Queued events are cleared before the pause menu sees the press.
			EventQueue.getInstance().reset();
			pauseContainer.pointerPressed(x, y);

			break;
			
		case 4:
			if(!Hud.getInstance().pointerPressed(x, y)) 
				DayCompleteClass.getInstance().pointerPressed(x, y);
			break;
		case 5:

			HotelIntroductionMenu.getInstance().pointerPressed(x, y);
			break;
		default:
			break;
		}
	}


	/**
	 * Handlers are tried in priority order. isHandled stops the later ones once one takes the tap.
	 */
	public void pointerRelease(int x, int y) {
		isPointerpressed = false;
		switch (engineState) {
		
		case 0:
				isHandled = false;
			
			if(!Hero.getInstance().isGameWin()) {
				if(TutorialHelp.isHelpShown(0)) {
				
				// A power-up release takes the tap and skips all other handling.
				if(PowerUpsManager.getPower() != null && !CottageManager.isSetAlpha()) {
					if (PowerUpsManager.getPower().isPointerReleased(x, y)) {
						SoundManager.getInstance().playSound(12);
						isHandled = true;
					}
				}
				

				if(!isHandled) {
					// Day one of restaurant 0 runs the tutorial flow only. The break at its end
					// skips the general flow below.
					if(ResortTycoonCanvas.getcurrentRestorant().getCuranetDay()== ResortTycoonCanvas.DAY_ONE && ResortTycoonCanvas.getRestaurantID() == 0) {
						resetAllElements();
						isHandled = false;
						
						//This is for reception counter
						if(HotelReception.getInstance().isCounterOccupy() && !CottageManager.isSetAlpha() ) {
		
							if(handleReceptionCounter(x, y)) {
								isHandled = true;
								
							}
						
						
						
						} else 
							if(TutorialHelp.isHelpShown(9)&& !TutorialHelp.isHelpShown(18)&& HotelIntroductionMenu.getInstance().getIndexID() != 18) {
							
							Cottage cottage= CottageManager.getInstance().getCottage(2);
							if(cottage.isOccupied()) {
								
								// Only the first customer of cottage 2 with task type 7 in state 9
								// is served. Each inner break leaves this loop, not the switch.
								for (int j = 0; j < CustomerGenerateion.getCustomerVector().size(); j++) {
									Customer mainCustomer = (Customer) CustomerGenerateion.getCustomerVector().elementAt(j);
									if(mainCustomer.getTask()!=null) {
										if(mainCustomer.getTask().getTaskType() == 7) {
											if(mainCustomer.getCurrentState() == 9) {
												if(mainCustomer.getOccupyCottage().getCottageID() == cottage.getCottageID()) {
													// Used only to check whether that cottage's luggage
													// is already on the trolley.
													TrollyItems trollyItems = new TrollyItems(0 ,mainCustomer.getOccupyCottage().getCottageID(), null);
														
													if(Util.isInRect(cottage.getCottageClickedX_1(), cottage.getCottageClickedY_1(), cottage.getCottageClickableWidth_1(), cottage.getCottageClickableHeight_1(), x, y)
															|| Util.isInRect(cottage.getCottageClickedX_2(), cottage.getCottageClickedY_2(), cottage.getCottageClickableWidth_2(), cottage.getCottageClickableHeight_2(), x, y)
															) {
		
														SoundManager.getInstance().playSound(12);
														// The first tap sends the hero to the room. A tap
														// while he stands there and is in state 0 serves the
														// order.
														if(cottage.getRoomPosNode() != Hero.getInstance().getCurrentNode().getNodeId()) {
															Hero.getInstance().addNextDestination(Hero.getInstance().getGraph().getNodeWithID(cottage.getRoomPosNode()));
															cottage.getClicked();
															isHandled = true;
															break;
		
														} else if(Hero.getInstance().getCurrentState() == 0) {
															cottage.getClicked();
															Hero.getInstance().handleOrder();
															isHandled = true;
															break;
														}
		
													} else if (!Trolley.getInstance().isTrollyContainsObject(trollyItems)) {
		
														if( handleLuggageClicked(x,y)) {
															isHandled = true;
														}
														break;
													}
												}
											} 
										}
									}
								}
							} else if(cottage.isRoomUnlocked()){
								if(Util.isInRect(cottage.getCottageClickedX_1(), cottage.getCottageClickedY_1(), cottage.getCottageClickableWidth_1(), cottage.getCottageClickableHeight_1(), x, y)
										|| Util.isInRect(cottage.getCottageClickedX_2(), cottage.getCottageClickedY_2(), cottage.getCottageClickableWidth_2(), cottage.getCottageClickableHeight_2(), x, y) )
		
		
								{
									// Every customer waiting at reception is sent to the chosen
									// cottage. Only character type 0 adds to the in-hotel count.
									if(cottage.getisDoorOpen() && cottage.getTask() == null) {
										if(cottage.isAvilable()) {
											if(HotelReception.getInstance().isCounterOccupy()) {
												for (int j = 0; j < HotelReception.getInstance().getCustomers().size(); j++) {
													Customer customer = (Customer) HotelReception.getInstance().getCustomers().elementAt(j);
													customer.setOccupyCottage(cottage);
													if(customer.getCharactorType() == 0){
														CustomerGenerateion.setActualCustomerInHotel(CustomerGenerateion.getActualCustomerInHotel()+1);
													}
													customer.getShortesetPath(customer.getGraph().getNodeWithID(cottage.getRoomPosNode()));
													customer.setCurrentState(5);
		
												}
													SoundManager.getInstance().playSound(12);
													cottage.setOccupied(true);
													HotelReception.getInstance().removeCustomer();
													CottageManager.setSetAlpha(false);
													isHandled =true;
		
													// Other free, unlocked cottages close their doors so
													// only the chosen one stays open.
													for (int j = 0; j < CottageManager.getInstance().getCottages().size(); j++) {
														Cottage cottage2 = (Cottage) CottageManager.getInstance().getCottages().elementAt(j);
														//If customer need to go in cottage than all other cottage door should be close..
														if(cottage2.getCottageID() != cottage.getCottageID() && !cottage2.isOccupied() && !cottage2.isLocked()) {
															cottage2.setisDoorOpen(false);
														} else {
															cottage.setisDoorOpen(true);
														}
													}
		
		
											}
										}
									}
								}
							}
						}	else if(TutorialHelp.isHelpShown(18)) {
							if(clickRoom(x , y)) {
								SoundManager.getInstance().playSound(12);
								isHandled = true ;
							} else if(isDustbinHandle(x , y)) {
								SoundManager.getInstance().playSound(12);
								isHandled = true ;
								}
						}
		
						if(!isHandled) {
							if(!isfromPointerDragged(x, y, pointerPressX, pointerPressY)) {
								if(!CottageManager.isSetAlpha() )
									if(Util.isInRect(pause_X, Constants.SCREEN_HEIGHT - Constants.PAUSE_BUTTON.getHeight(), Constants.PAUSE_BUTTON.getWidth(), Constants.PAUSE_BUTTON.getHeight(), x, y)) {
										setEngineState(2);
										isHandled = true;
										return;
									}
							}
						}
		
						if(!isHandled) {
							if(!isfromPointerDragged(x, y, pointerPressX, pointerPressY)) {
								if(!CottageManager.isSetAlpha()) {
									if(Hud.getInstance().pointerReleased(x, y)) {
										SoundManager.getInstance().playSound(12);
										isHandled = true;
									}
								}
							}
						}
						

		
							// In the tutorial, the game handler gets the tap only while help is
							// showing or forced, or when isHandlePOinterRelease is set.
							if (!isHandled)
							if (HotelIntroductionMenu.isShowHelp()
									|| HotelIntroductionMenu.getInstance().isForceHelp()
									|| isHandlePOinterRelease) {
								isHandled = false;
								if(!isfromPointerDragged(x, y, pointerPressX, pointerPressY)) {
									handlePointerRelease(x, y);
								}
							}
		
		
							break;
						}
					
					// General flow order is pause button, HUD, swimming pool (restaurant 3 only),
					// trolley, and finally the game handler. Drag ends never trigger the pause
					// button, the HUD or the game handler.
					isHandled = false;
					resetAllElements();
					if(!isfromPointerDragged(x, y, pointerPressX, pointerPressY)) {
						if(!CottageManager.isSetAlpha() )
							if(Util.isInRect(pause_X, Constants.SCREEN_HEIGHT - Constants.PAUSE_BUTTON.getHeight(), Constants.PAUSE_BUTTON.getWidth(), Constants.PAUSE_BUTTON.getHeight(), x, y)) {
								SoundManager.getInstance().playSound(12);
								setEngineState(2);
								break;
							}
					}
					
					
					if(!isfromPointerDragged(x, y, pointerPressX, pointerPressY)) {
						if(!CottageManager.isSetAlpha()) {
							if(Hud.getInstance().pointerReleased(x, y)) {
								SoundManager.getInstance().playSound(12);
								isHandled = true;
							} 
						}
					}
					
					
					if(!isHandled) {
						if(ResortTycoonCanvas.getRestaurantID() == 3) {
							if(SwimmingPool.getInstance().pointerReleased(x, y)) {
								isHandled = true; 
							}
						}
					}
					
					if(!isHandled) {
	
						if (!CottageManager.isSetAlpha() ) {
							if(TrolleyFrontView.getInstance().pointerReleased(x, y)) {
								SoundManager.getInstance().playSound(12);
								isHandled = true;
							}
						} 
						if (!isHandled) {
							isHandled = false;
							if(!isfromPointerDragged(x, y, pointerPressX, pointerPressY)) {
								handlePointerRelease(x, y);
							}
						}
					}
				}
					
				}
			}
			break;

		case 2:
			
			pauseContainer.pointerReleased(x, y);

			break;
		case 4:
			// The HUD gets the tap before the day-complete screen.
			if(!Hud.getInstance().pointerReleased(x, y))
				DayCompleteClass.getInstance().pointerReleased(x, y);
			break;
		case 5:

			if(!HotelIntroductionMenu.getInstance()
					.pointerReleased(x, y)) {
				// Taps the help menu leaves unused reach the game from day 2 on, except at help
				// index 64.
				if(ResortTycoonCanvas.getcurrentRestorant().getCuranetDay()  > 1 && HotelIntroductionMenu.getInstance().getIndexID() != 64) {
					handlePointerRelease(x, y);
				}
			}


			break;
		default:
			break;
		}
		
	}


}
