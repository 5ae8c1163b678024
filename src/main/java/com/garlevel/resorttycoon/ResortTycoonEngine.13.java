package com.garlevel.resorttycoon;
import com.garlevel.resorttycoon.menus.DayCompleteClass;
import com.garlevel.resorttycoon.menus.HotelIntroductionMenu;
import com.garlevel.resorttycoon.powerups.PowerUpsManager;
import com.garlevel.resorttycoon.taskfactory.TaskGeneration;
import com.garlevel.resorttycoon.utility.CustomerAngryListener;
import com.garlevel.resorttycoon.utility.CustomerGenerateion;
import com.garlevel.resorttycoon.utility.TutorialHelp;
import com.garlevel.resorttycoon.view.Couch1;
import com.garlevel.resorttycoon.view.Couch2;
import com.garlevel.resorttycoon.view.Elevator;
import com.garlevel.resorttycoon.view.FeedBackEffect;
import com.garlevel.resorttycoon.view.HotelReception;
import com.garlevel.resorttycoon.view.Lobby;
import com.garlevel.resorttycoon.view.SwimmingPool;
import com.garlevel.resorttycoon.view.Trolley;
import com.garlevel.resorttycoon.view.hud.Hud;
import com.garlevel.resorttycoon.view.hud.TrolleyFrontView;
import com.garlevel.resorttycoon.view.movableentity.Customer;
import com.garlevel.resorttycoon.view.movableentity.Hero;
import com.garlevel.resorttycoon.view.rooms.CottageManager;
import com.garlevel.resorttycoon.view.stands.ColdDrinkORSoftieStand;
import com.garlevel.resorttycoon.view.stands.DustBin;
import com.garlevel.resorttycoon.view.stands.Kitchen;
import com.garlevel.resorttycoon.view.stands.MagzineStand;
import com.garlevel.resorttycoon.view.stands.MocktailCounter;
import com.garlevel.resorttycoon.view.stands.NewsPaperStand;
import com.garlevel.resorttycoon.view.stands.SwimmingCostumeStand;
import com.garlevel.resorttycoon.view.stands.WashingMachine;
import com.garlevel.resorttycoon.view.stands.WashingMachineCompletedTask;
import com.garlevel.util.GameThread;
import com.garlevel.util.LineWalker;
import com.garlevel.util.SoundManager;

import java.util.Vector;

public class ResortTycoonEngine implements CustomerAngryListener {


	private static boolean isRightTouch = false;
	private static boolean isWrongTouch = false;
	private int touchCounter;
	boolean isPointerpressed = false;

	public static Lobby lobby = new Lobby();



	private static int engineState = -1;
	
	public static int totalfps = 0;
	
	private static boolean bonusLevelStart = false;
	
	
	private static boolean isDayOver = false;

	private static int playSplashCounter = 0;

	private int carX, carY;
	private boolean removeCar;
	private boolean isVipCustomerEnter = false;
	private LineWalker line = new LineWalker();
	private int carEnterCount = 0;
	private boolean isBoosterEffectPlayed = false;
	private Vector effectVect=new Vector<>();

	public void update() {
		// Every state is skipped while the hide-notify flag is set, so timers and counters hold
		// their values until it clears.
		if (!ResortTycoonCanvas.isHideNotifyCallled) {
			switch (engineState) {
			case 0:
				refreshLayering();
				PowerUpsManager.getInstance().update();

				if (PowerUpsManager.getPower() != null
						&& PowerUpsManager.getPower().isPowerCollectd()) {
					// the game waits while a collected power-up is active
				} else {

					if (isVipCustomerEnter || removeCar) {
						// While the walk is unfinished, the car moves two paddings per frame along
						// the line.
						if (!line.isOver()) {

							line.update(Constants.PADDING << 1);
							carX = line.getX();
							carY = line.getY();

						} else if (isVipCustomerEnter && line.isOver()) {
							carEnterCount++;

						} else if (removeCar) {
							removeCar = false;
						}
					}
					if (ResortTycoonCanvas.getcurrentRestorant().getCuranetDay()==ResortTycoonCanvas.DAY_FIVE) {
						// Help 63 is shown once on day five, as soon as a task is on screen. Help
						// 64 follows only after 63 has been shown and the booster effect has
						// played.
						if (!HotelIntroductionMenu.getInstance().isForceHelp()&&TaskGeneration.getInstance().getTotalTasksOnScreen()>0&&!TutorialHelp.isHelpShown(63)) {
							TutorialHelp.setIsHelpShown(63);
							setEngineState(5);
							ResortTycoonCanvas.setHelpText(0, 0,63);
						}else 
					if(isBoosterEffectPlayed&&!HotelIntroductionMenu.getInstance().isForceHelp()&&TutorialHelp.isHelpShown(63)&&!TutorialHelp.isHelpShown(64)){
						TutorialHelp.setIsHelpShown(64);
						setEngineState(5);
						// Places the help text at the horizontal centre of the speed-boost button,
						// below its bottom edge by two paddings.
						ResortTycoonCanvas.setHelpText(0+Hud.getInstance().getHerospeedBoostBarX()+(Constants.SPEED_BOOST_BUTTON.getWidth()>>1), Hud.getInstance().getHerospeedBoostBarY()+(Constants.SPEED_BOOST_BUTTON.getHeight()+(Constants.PADDING<<1)),64);
					}
					}
					// Help 65 is shown once on day six, when more than one task is on screen.
					if (ResortTycoonCanvas.getcurrentRestorant().getCuranetDay()==ResortTycoonCanvas.DAY_SIX&&!HotelIntroductionMenu.getInstance().isForceHelp()&&TaskGeneration.getInstance().getTotalTasksOnScreen()>1&&!TutorialHelp.isHelpShown(65)) {
						TutorialHelp.setIsHelpShown(65);
						setEngineState(5);
						ResortTycoonCanvas.setHelpText(0, 0,65);
					}
					
					// totalfps is decremented only while it is non-negative, so it stops at -1.
					// The checks below use <= 0 for that reason.
					if (totalfps >= 0) {

						// The modulo is true on one frame in every GameThread.FPS frames, so the
						// sound plays at most that often while getTotalSecond() is zero.
						if (getTotalSecond() == 0
								&& totalfps % GameThread.FPS == 15) {

							SoundManager
									.getInstance()
									.playSound(24);

						}
						// the timer stands still during the forced help on the first day of the first resort
						if(HotelIntroductionMenu.getInstance().isForceHelp() && ResortTycoonCanvas.getRestaurantID() ==0&&
								ResortTycoonCanvas.getcurrentRestorant().getCuranetDay()==1){

						}else{

							totalfps--;
						}

					}
					// isDayOver latches: once set, neither end condition is tested again.
					if (!isDayOver) {

						// A bonus level ends on time alone; the customer quota does not apply.
						if (bonusLevelStart) {
							
							if (totalfps <= 0) {

								Hud.getInstance().setTimeComplete(true);
								isDayOver = true;
							}
							
						}else {
							// The time check comes first. If time and the customer quota run out
							// on the same frame, only the time-complete flag is set.
							if (totalfps <= 0) {

								Hud.getInstance().setTimeComplete(true);
								isDayOver = true;
							} else if (CustomerGenerateion.getActualCustomerInHotel() >= CustomerGenerateion
									.getInstance().getMaxCustomerCountePerLevel()) {

								Hud.getInstance().setCustomerComplete(true);
								isDayOver = true;
							}
						}

					}
					setHelp();
					Hero.getInstance().update();
					HotelIntroductionMenu.getInstance().update();
					// The trolley takes part only after help 2 has been shown. The help state uses
					// help 1 instead.
					if (TutorialHelp.isHelpShown(2)) {
						Trolley.getInstance().update();
					} 

					checkGameWinCondition();
					// Touch feedback stays visible for at least 5 frames. Once the counter reaches
					// 3 it only advances while the pointer is released, so holding the touch keeps
					// the feedback showing.
					if (isRightTouch || isWrongTouch) {
						if (touchCounter < 3) {
							touchCounter++;
						} else if (touchCounter >= 3 && !isPointerpressed) {
							touchCounter++;
						}
						if (touchCounter >= 5 && !isPointerpressed) {
							isRightTouch = false;
							isWrongTouch = false;
							touchCounter = 0;
						}
					}
					// While cottage alpha is set, generation and all world updates pause.
					if (!CottageManager.isSetAlpha()) {
						CustomerGenerateion.getInstance().customerGenerationMechanisum();
						TaskGeneration.getInstance().taskGenerationMechanisum();
						MocktailCounter.getInstance().update();
						Hud.getInstance().update();
						SwimmingPool.getInstance().update();
						Couch1.getInstance().update();
						Couch2.getInstance().update();
						HotelReception.getInstance().update();
						CottageManager.getInstance().update();
						ColdDrinkORSoftieStand.getInstance().update();
						Kitchen.getInstance().update();
						MagzineStand.getInstance().update();
						SwimmingCostumeStand.getInstance().update();
						DustBin.getInstance().update();
						NewsPaperStand.getInstance().update();
						TrolleyFrontView.getInstance().update();
						WashingMachine.getInstance().update();
						WashingMachineCompletedTask.getInstance().update();
						Trolley.getInstance().updateTrolly();

						lobby.updateLobby();
						// Only resorts 0 and 1 update the elevator.
						if(ResortTycoonCanvas.getRestaurantID() ==0||ResortTycoonCanvas.getRestaurantID() ==1)
						Elevator.getInstance().update();
						if (HotelIntroductionMenu.getInstance().isForceHelp() 
								&& ResortTycoonCanvas.getcurrentRestorant().getCuranetDay()==ResortTycoonCanvas.DAY_ONE
								&& (HotelIntroductionMenu.getInstance().isShowString()
										|| HotelIntroductionMenu.getInstance().isUseArrow() )) {
							// customers and effects wait while the first-day introduction is shown
						} else {
							for (int i = 0; i < CustomerGenerateion.getCustomerVector().size(); i++) {
								((Customer) CustomerGenerateion.getCustomerVector()
										.elementAt(i)).update();
							}

							for (int i = 0; i < effectVect.size(); i++) {
								
								((FeedBackEffect) effectVect.elementAt(i)).update();
							}
						}
					}
				}

				break;
			case 1:
				reset();
				break;
			case 4:// Day completed
				DayCompleteClass.getInstance().update();
				Hud.getInstance().update();
				if (!SoundManager.getInstance().isSoundOff()) {
					if (!SoundManager.getInstance().isBGSoundPlaying()) {
						if (!ResortTycoonCanvas.isHideNotifyCallled) {
							playSplashCounter++;
							// The sound fires only on the frame the counter equals 30. The counter
							// keeps rising afterwards, so later frames do not repeat it.
							if (playSplashCounter == 30)
								SoundManager.getInstance().playSpecificSound();
						}
					}
				}

				break;
			// Help state: the scene keeps animating, but there is no power-up update, timer
			// countdown, customer or task generation, or day-over check. The clock therefore
			// stands still while help text is up.
			case 5:
				if (!ResortTycoonCanvas.isHideNotifyCallled) {
					
					if (TutorialHelp.isHelpShown(1)) {
						Trolley.getInstance().update();
					} 
					
					// Same touch-feedback timing as in state 0.
					if (isRightTouch || isWrongTouch) {
						if (touchCounter < 3) {
							touchCounter++;
						} else if (touchCounter >= 3 && !isPointerpressed) {
							touchCounter++;
						}
						if (touchCounter >= 5 && !isPointerpressed) {
							isRightTouch = false;
							isWrongTouch = false;
							touchCounter = 0;
						}
					}
					if (!CottageManager.isSetAlpha()) {
						refreshLayering();
						Hud.getInstance().update();
						Couch1.getInstance().update();
						Couch2.getInstance().update();
						HotelReception.getInstance().update();
						CottageManager.getInstance().update();
						ColdDrinkORSoftieStand.getInstance().update();
						Kitchen.getInstance().update();
						MagzineStand.getInstance().update();
						SwimmingCostumeStand.getInstance().update();
						DustBin.getInstance().update();
						NewsPaperStand.getInstance().update();
						SwimmingPool.getInstance().update();
						MocktailCounter.getInstance().update();
						TrolleyFrontView.getInstance().update();
						WashingMachine.getInstance().update();
						WashingMachineCompletedTask.getInstance().update();
						Hero.getInstance().update();
						Trolley.getInstance().updateTrolly();

						lobby.updateLobby();
						if(ResortTycoonCanvas.getRestaurantID() ==0||ResortTycoonCanvas.getRestaurantID() ==1)
						Elevator.getInstance().update();
						for (int i = 0; i < CustomerGenerateion.getCustomerVector().size(); i++) {
							((Customer) CustomerGenerateion.getCustomerVector()
									.elementAt(i)).update();
						}

						
						for (int i = 0; i < effectVect.size(); i++) {
							
							((FeedBackEffect) effectVect.elementAt(i)).update();
						}					
						
						HotelIntroductionMenu.getInstance().update();
					}
				}
				break;
			default:
				break;
			}
		}
	}

}
