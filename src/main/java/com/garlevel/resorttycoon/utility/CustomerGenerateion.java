/*
 * Decides when a new hotel guest appears and which character it is, then builds the Customer
 * objects and appends them to the engine's lobby. The single instance from getInstance holds
 * per-restaurant character tables and pools that addCustomer draws from without replacement and
 * refills when they run empty. Static fields carry counters shared with other classes, such as the
 * generated count, task quotas and the customerVector of guests in the hotel. reset prepares a
 * day: it computes the guest cap from unlocked cottages, picks which guest ordinals become special
 * guests and refills the pools. Called repeatedly, customerGenerationMechanisum (or the simpler
 * generateCustomer timer) calls addCustomer once its gap counter allows, and removeCustomer takes
 * departing guests out again.
 */
package com.garlevel.resorttycoon.utility;

import com.garlevel.gtantra.GTantra;
import com.garlevel.resorttycoon.ResortTycoonActivity;
import com.garlevel.resorttycoon.ResortTycoonCanvas;
import com.garlevel.resorttycoon.ResortTycoonEngine;
import com.garlevel.resorttycoon.powerups.PowerUpsManager;
import com.garlevel.resorttycoon.view.HotelReception;
import com.garlevel.resorttycoon.view.SwimmingPool;
import com.garlevel.resorttycoon.view.movableentity.Customer;
import com.garlevel.resorttycoon.view.rooms.Cottage;
import com.garlevel.resorttycoon.view.rooms.CottageManager;
import com.garlevel.resorttycoon.view.stands.SwimmingCostumeStand;
import com.garlevel.util.GlobalStorage;
import com.garlevel.util.Util;

import java.util.Vector;

/**
 * Only reachable through getInstance because the constructor is private; static fields keep their
 * values across reset except where reset clears them.
 */
public class CustomerGenerateion {

	/**
	 * Number of guests generated so far in the day, compared against maxCustomerCountePerLevel and
	 * the specialGustID ordinals; this class only writes it through setGeneratedCustomerCount, so
	 * callers advance it.
	 */
	private static int				 						currentGenratedCustomerCount	= 0;
	/**
	 * Written through setActualCustomerInHotel, which also adds one to the canvas's served total
	 * on every call.
	 */
	private static int				 						actualCustomerInHotel			= 0;
	public static int										customerCheckOutTime			= 500;
	public static boolean[][]								isMappingNodeAvailForCustomer	= new boolean[][]{{true, true, true, true}, {true, true, true, true}};
	private static Vector									customerVector					= new Vector();
	/**
	 * Lobby length below which changeCustomerGenerationGap uses the longer day-one gap.
	 */
	private static int										INTERMIDIATE_QUEUE_LENGTH		= 3;
	/**
	 * Ticks since the last spawn; customerGenerationMechanisum re-arms spawning once it reaches
	 * LevelCreator.CUSTOMER_GENERATION_GAP.
	 */
	private static int										counter							= 0;
	/**
	 * Remainder of total tasks over the per-guest maximum; addCustomer hands these out one at a
	 * time to guests with two or fewer tasks.
	 */
	private static int										extraTaskCount					= 0;
	/**
	 * When true, the day-one tutorial gating of restaurant 0 in customerGenerationMechanisum is
	 * skipped.
	 */
	public static boolean         							isTutorialHelpShown				= false;
	/**
	 * Singles created since reset; once it reaches half of maxCustomerCountePerLevel, random picks
	 * are forced to PAIR.
	 */
	private static int 										singleCustomerCount				= 0;
	/**
	 * Task count given to an ordinary guest, and the divisor used to derive extraTaskCount.
	 */
	private static int										getMaxTaskGereratedByCust		= 0;

	/**
	 * Character codes: 0 to 4 are the ones isMale accepts, 5 to 11 the GIRL_ codes, 12 and 13 the
	 * regional pair members, 14 the VIP; they are the switch labels in addCustomer and the image
	 * code passed to Customer.
	 */
	private static final int 								BOY_1 				= 0;
	private static final int 								BOY_2 				= 1;
	private static final int 								BOY_3 				= 2;
	private static final int 								BOY_4 				= 3;

	private static final int 								BOY_5 				= 4;

	private static final int								BOY_EGYPTION		= 13;
	private static final int								GIRL_EGYPTION		= 12;
	private static final int								VIP_CUSTOMER		= 14;


	private static final int 								GIRL_1 = 5;
	private static final int 								GIRL_2 = 6;

	private static final int 								GIRL_3 = 7;

	private static final int 								GIRL_4 				= 8;

	private static final int 								GIRL_5 				= 9;
	private static final int 								GIRL_6 				= 10;
	private static final int 								GIRL_RIO 			= 11;


	/**
	 * Pair codes 15 to 25, each selecting a two-member case in addCustomer's switch.
	 */
	private static final int 								GIRL_2_AND_BOY_3_PAIR 	= 18;
	private static final int 								GIRL_3_AND_BOY_4_PAIR 	= 17;
	private static final int 								BOY_1_AND_BOY_5_PAIR 	= 16;
	private static final int 								BOY_1_GIRL_1_PAIR 		= 15;
	private static final int 								GIRL_4_AND_BOY_1_PAIR 	= 21;
	private static final int 								BOY_2_AND_GIRL_1_PAIR 	= 19;
	private static final int 								GIRL_3_AND_GIRL_5_PAIR 	= 20;
	private static final int 								BOY_3_AND_GIRL_3_PAIR 	= 22;
	private static final int								BOY_4_AND_GIRL_1_PAIR 	= 23;
	private static final int 								GIRL_5_AND_BOY_5_PAIR 	= 24;
	private static final int 								GIRL_EGYPTION_AND_BOY_EGYPTION_PAIR 	= 25;
	/**
	 * Next customer ID; every Customer added takes one, so a pair uses two consecutive IDs. In
	 * canvas state 8 its remainders modulo 3, 4, 5 and 7 pick the special sprites.
	 */
	public static int 										generatedCutomerID		= 0;
	/**
	 * Shared by both members of a pair and incremented once per addCustomer call, even when
	 * nothing was added.
	 */
	public static int 										groupID					= 0;
	/**
	 * Pools of codes still available; addCustomer draws without replacement and refills them from
	 * the character tables when empty.
	 */
	private Vector											tempGeneratedCustomervector_single		= new Vector();
	private Vector											tempGeneratedCustomervector_double		= new Vector();
	/**
	 * Per-restaurant rows of candidate codes, indexed by ResortTycoonCanvas.getRestaurantID().
	 */
	private int[][]											singleCharatorArray;
	private int[][]											doubleCharactorArray;


	/**
	 * SINGLE and PAIR are the group type, PRIMARY and SECONDARY mark which member of a pair a
	 * Customer is; SINGLE and PRIMARY share the value 0.
	 */
	public static final int									SINGLE	= 0;
	public static final int									PAIR	= 1;
	public static final int									PRIMARY	= 0;
	public static final int									SECONDARY	= 1;

	/**
	 * Sprite data per character, filled by load; girl_6Tantra and girl_rioTantra receive different
	 * files depending on the restaurant.
	 */
	public GTantra											boy_1Tantra;
	public GTantra											boy_2Tantra;
	public GTantra											boy_3Tantra;
	public GTantra											boy_4Tantra;
	public GTantra											boy_5Tantra;
	public GTantra											girl_1Tantra;
	public GTantra											girl_2Tantra;
	public GTantra											girl_3Tantra;
	public GTantra											girl_4Tantra;
	public GTantra											girl_5Tantra;
	public GTantra											girl_6Tantra;
	public GTantra											girl_6_swimTantra;
	public GTantra											girl_rioTantra;

	public GTantra											girl_egyptTantra;
	public GTantra											boy_egyptTantra;
 	public GTantra 											vip_egyptTantra;

	/**
	 * When true, addCustomer builds a VIP even after the day is over; set by generateVipCustomer
	 * and cleared before ordinary spawns and by reset.
	 */
	private boolean 										isVip;
	private static 	CustomerGenerateion						customergeneration	= null;
	/**
	 * Armed by the gap counter and cleared after each spawn in customerGenerationMechanisum.
	 */
	private boolean											canGenerateNew		= true;
	/**
	 * Set in removeCustomer when a single with more than one task leaves; lets
	 * customerGenerationMechanisum spawn without waiting for canGenerateNew.
	 */
	private boolean											roomAvilable		= false;
	/**
	 * Set by removeCustomer once the day is over and two guests remain in customerVector.
	 */
	private boolean											canAllCustomerCheckout	= false;
	private int												maxCustomerCountePerLevel	= 0;
	/**
	 * Generated-count values that become special guests, filled by setSpecialCustomer; -1 marks an
	 * unused slot, and slots 0 and 2 go back to -1 once used.
	 */
	private int[]											specialGustID				= new int[]{-1, -1, -1};
	private int												currentCustomerCountInHotel	= 0;
	/**
	 * Tick timer for generateCustomer, which spawns when generateTime reaches generateMaxTime.
	 */
	private int												generateTime				= 0;
	private int												generateMaxTime				= 50;
	boolean													isSendSpecialGust			= false;
	/**
	 * Position labels written by reInitVecotrrSingle, sized from the restaurant row current at
	 * construction.
	 */
	private  String[] 										DEBUG;
	/**
	 * Per-call scratch state for addCustomer: group type, task counts, chosen code and idle time.
	 */
	int														customerType				= -1;
	static int   											totalTaskCount1, totalTaskCount2;
	int   													cusotmerSet;
	int														idleTime;
	int														totalGroup;
	int														customerInLobby;
	boolean													isHandle					= false;
	/**
	 * Builds the per-restaurant tables and empty sprite holders; reading the current restaurant ID
	 * here means the first getInstance call depends on the canvas being set up.
	 */
	private CustomerGenerateion() {
		// One row per restaurant ID 0 to 3, and only row 3 holds regional codes. Duplicates such
		// as GIRL_5 twice in rows 0 and 1 make that character twice as likely from the pool.
		singleCharatorArray = new int[][]{
													{GIRL_5,BOY_3,BOY_4,GIRL_1,GIRL_4,GIRL_5,BOY_2},
													{GIRL_5,BOY_3,BOY_4,GIRL_1,GIRL_4,GIRL_5,BOY_2},
													{GIRL_3,BOY_2,BOY_2,GIRL_1,GIRL_4,GIRL_5,BOY_1,GIRL_RIO},
													{GIRL_3,BOY_2,GIRL_4,GIRL_5,BOY_1,GIRL_RIO,BOY_EGYPTION,GIRL_EGYPTION},
													};

		// Only row 3 holds the regional pair, and reInitVecotrrDouble skips it, so it comes only
		// from the special-guest and state-8 paths.
		doubleCharactorArray = new int[][]{
												{BOY_1_AND_BOY_5_PAIR,GIRL_3_AND_BOY_4_PAIR,GIRL_2_AND_BOY_3_PAIR,GIRL_4_AND_BOY_1_PAIR,BOY_3_AND_GIRL_3_PAIR,GIRL_5_AND_BOY_5_PAIR},
												{BOY_1_AND_BOY_5_PAIR,GIRL_3_AND_BOY_4_PAIR,GIRL_2_AND_BOY_3_PAIR,GIRL_4_AND_BOY_1_PAIR,BOY_3_AND_GIRL_3_PAIR,GIRL_5_AND_BOY_5_PAIR},
												{BOY_1_AND_BOY_5_PAIR,GIRL_3_AND_BOY_4_PAIR,GIRL_2_AND_BOY_3_PAIR,GIRL_4_AND_BOY_1_PAIR,BOY_3_AND_GIRL_3_PAIR,GIRL_5_AND_BOY_5_PAIR},
												{BOY_1_AND_BOY_5_PAIR,GIRL_3_AND_BOY_4_PAIR,GIRL_2_AND_BOY_3_PAIR,GIRL_4_AND_BOY_1_PAIR,BOY_3_AND_GIRL_3_PAIR,
												GIRL_5_AND_BOY_5_PAIR,GIRL_EGYPTION_AND_BOY_EGYPTION_PAIR},
												};

		boy_1Tantra = new GTantra();
		boy_2Tantra = new GTantra();
		boy_3Tantra = new GTantra();
		boy_4Tantra = new GTantra();
		boy_5Tantra = new GTantra();
		girl_1Tantra = new GTantra();
		girl_2Tantra = new GTantra();
		girl_3Tantra = new GTantra();
		girl_4Tantra = new GTantra();
		girl_5Tantra = new GTantra();
		girl_6Tantra = new GTantra();
		girl_6_swimTantra = new GTantra();
		girl_rioTantra = new GTantra();

		girl_egyptTantra = new GTantra();
		boy_egyptTantra = new GTantra();
	 	vip_egyptTantra = new GTantra();


		isVip = false;
		canGenerateNew = true;
		roomAvilable = false;
		canAllCustomerCheckout = false;
		maxCustomerCountePerLevel = 0;
		specialGustID = new int[]{-1, -1, -1};
		currentCustomerCountInHotel = 0;
		generateTime = 0;
		generateMaxTime = 50;
		isSendSpecialGust = false;
		DEBUG = new String[singleCharatorArray[ResortTycoonCanvas.getRestaurantID()].length];
		customerType = -1;
		isHandle = false;
	}

	/**
	 * Gap is 100 ticks on day one while customerVector holds fewer than three guests, else 30;
	 * e.g. day one with two guests gives 100, with three gives 30.
	 */
	private void changeCustomerGenerationGap() {
		if (customerVector.size() < INTERMIDIATE_QUEUE_LENGTH) {
			if (ResortTycoonCanvas.getcurrentRestorant().getCuranetDay() == ResortTycoonCanvas.DAY_ONE) {

				LevelCreator.CUSTOMER_GENERATION_GAP = 100;
			} else {

				LevelCreator.CUSTOMER_GENERATION_GAP = 30;
			}

		} else {

			LevelCreator.CUSTOMER_GENERATION_GAP = 30;
		}
	}

	public static int getActualCustomerInHotel() {
		return actualCustomerInHotel;
	}

	public static Vector getCustomerVector() {
		return customerVector;
	}

	public static int getGeneratedCustomerCount() {
		return currentGenratedCustomerCount;
	}

	public static int getGetMaxTaskGereratedByCust() {
		return getMaxTaskGereratedByCust;
	}

	/**
	 * Creates the instance on first call; later calls return the same object.
	 */
	public static CustomerGenerateion getInstance() {
		if (customergeneration == null) {
			customergeneration = new CustomerGenerateion();
		}

		return customergeneration;
	}

	/**
	 * Only codes 0 to 4 count as male; pair codes, regional codes and the VIP return false.
	 */
	public static boolean isMale(int imageCode) {
		if (imageCode == BOY_1 || imageCode == BOY_2 || imageCode == BOY_3 || imageCode == BOY_4 ||  imageCode == BOY_5)  {
			return true;
		}
		return false;
	}

	/**
	 * Refills the pair pool from the current restaurant's row, leaving out the regional pair.
	 */
	private void reInitVecotrrDouble() {
		tempGeneratedCustomervector_double.removeAllElements();
		for (int i = 0; i < doubleCharactorArray[ResortTycoonCanvas.getRestaurantID()].length; i++) {
			if(doubleCharactorArray[ResortTycoonCanvas.getRestaurantID()][i]==GIRL_EGYPTION_AND_BOY_EGYPTION_PAIR){
				continue;
			}
			tempGeneratedCustomervector_double.add(doubleCharactorArray[ResortTycoonCanvas.getRestaurantID()][i]);
		}
	}

	/**
	 * Refills the single pool, leaving out GIRL_6, GIRL_RIO and both regional codes, which
	 * addCustomer assigns only through special-guest and state-8 rules. When changeSingleCharator
	 * has put GIRL_6 in slot 0, that slot adds nothing to the pool.
	 */
	private void reInitVecotrrSingle() {
		tempGeneratedCustomervector_single.removeAllElements();
		for (int i = 0; i < singleCharatorArray[ResortTycoonCanvas.getRestaurantID()].length; i++) {
			if(	singleCharatorArray[ResortTycoonCanvas.getRestaurantID()][i]==GIRL_6 ||
				singleCharatorArray[ResortTycoonCanvas.getRestaurantID()][i]==GIRL_RIO ||
				singleCharatorArray[ResortTycoonCanvas.getRestaurantID()][i]==GIRL_EGYPTION ||
				singleCharatorArray[ResortTycoonCanvas.getRestaurantID()][i]==BOY_EGYPTION){
				continue;
			}

			tempGeneratedCustomervector_single.add(singleCharatorArray[ResortTycoonCanvas.getRestaurantID()][i]);
			// Labels are chosen by position i, not read from the value at that position; positions
			// past 5 get no label.
			switch (i) {
			case 0:
				DEBUG[i] = "GIRL_5";
				break;

			case 1:
				DEBUG[i] = "BOY_3";
				break;

			case 2:
				DEBUG[i] = "BOY_4";
				break;

			case 3:
				DEBUG[i] = "GIRL_1";
				break;
			case 4:
				DEBUG[i] = "GIRL_4";
				break;
			case 5:
				DEBUG[i] = "BOY_2";
				break;

			default:
				break;
			}
		}
	}

	/**
	 * Each call also adds one to the canvas's served total, whatever value is passed.
	 */
	public static void setActualCustomerInHotel(int actualCustomerInHotel) {
		CustomerGenerateion.actualCustomerInHotel = actualCustomerInHotel;
		ResortTycoonCanvas.setTotalCustomerServed(ResortTycoonCanvas.getTotalCustomerServed() + 1);
	}

	public static void setCustomerVector(Vector customerVector) {
		CustomerGenerateion.customerVector = customerVector;
	}

	public static void setGeneratedCustomerCount(int genratedCustomerCount) {

		currentGenratedCustomerCount = genratedCustomerCount;
	}

	/**
	 * Also derives extraTaskCount as total tasks modulo this maximum, e.g. 11 tasks with a maximum
	 * of 3 leaves 2 extra; a zero argument throws ArithmeticException.
	 */
	public static void setGetMaxTaskGereratedByCust(int getMaxTaskGereratedByCust) {
		CustomerGenerateion.getMaxTaskGereratedByCust = getMaxTaskGereratedByCust;
		extraTaskCount = HotelMath.getInstance().getTotalTasksCount() % getMaxTaskGereratedByCust;
	}

	/**
	 * Chooses which guest ordinals become special guests. Candidates 1 to
	 * maxCustomerCountePerLevel - 2 go into a list so later picks cannot repeat; a cap of 7 gives
	 * 1 to 5. Nothing is chosen unless the swimming costume stand is unlocked or the restaurant is
	 * 2 or 3. Must run after calculateTotalCustCount, because it reads the cap.
	 */
	private void setSpecialCustomer() {
		Vector vector = new Vector();
		vector.removeAllElements();
		for (int i = 0; i < maxCustomerCountePerLevel - 2; i++) {
			vector.add(i + 1);
		}
		for (int i = 0; i < specialGustID.length; i++) {
			specialGustID[i] = -1;
		}
		if ((SwimmingCostumeStand.getInstance().isUnlocked())||ResortTycoonCanvas.getRestaurantID()==2 ||ResortTycoonCanvas.getRestaurantID()==3) {
			// A day value below 3 (day / 3 is 0) with more than four free cottages, or restaurant
			// 2 on those days, gets a single special guest.
			if (ResortTycoonCanvas.getcurrentRestorant().getCuranetDay() / 3 == 0 && ((CottageManager.getInstance().getAvalibleCottageCount() > 4) ||(ResortTycoonCanvas.getRestaurantID()==2))) {
				// The loop writes slot 0 each pass, so only the last random draw remains.
				for (int i = 0; i < specialGustID.length; i++) {
					specialGustID[0] = Util.getRandomNumber(1, (maxCustomerCountePerLevel - 2));
				}
				return;
			} else {
				if(ResortTycoonCanvas.getRestaurantID()==2){
					// Restaurant 2 takes two distinct ordinals from the list; if the list is
					// empty, slot 0 gets a fresh random ordinal instead.
					for (int i = 0; i < 2; i++) {
						if (vector.size() != 0 ) {
							int index = Util.getRandomNumber(0, vector.size());
							specialGustID[i] = (Integer) (vector.elementAt(index));
							vector.removeElementAt(index);

						} else {
							specialGustID[0] = Util.getRandomNumber(1, (maxCustomerCountePerLevel - 2));
						}

					}
				}else if(ResortTycoonCanvas.getRestaurantID()==3){
					// Restaurant 3 fills all three slots from the list, drawing indexes from 0 up
					// to size - 2, but only while at least three candidates remain; otherwise slot
					// 0 is redrawn.
					for (int i = 0; i < specialGustID.length; i++) {
						if (vector.size() != 0 && vector.size()>=3) {
							int index = Util.getRandomNumber(0, vector.size() - 2);
							specialGustID[i] = (Integer) (vector.elementAt(index));
							vector.removeElementAt(index);

						} else {
							specialGustID[0] = Util.getRandomNumber(1, (maxCustomerCountePerLevel - 2));
						}

					}
				}else{
					// Other restaurants get only slot 0.
					specialGustID[0] = Util.getRandomNumber(1, (maxCustomerCountePerLevel - 2));
					specialGustID[1] = -1;
					specialGustID[2] = -1;
				}

			}

		}
	}

 	/**
 	 * Builds the next guest and appends it to the lobby. The choice runs in stages: VIP, canvas
 	 * state 8 or a random single/pair type; then restaurant 0's scripted day-one guests or a
 	 * special guest whose ordinal matches specialGustID; then a pool draw; then state-8 overrides
 	 * by ID; finally a switch that constructs one or two Customer objects. Outside state 8 nothing
 	 * is added once the day is over unless isVip is set.
 	 */
 	public void addCustomer() {
 		if(ResortTycoonEngine.isDayOver()  && !isVip && ResortTycoonCanvas.getCanvasState()!= 8) {
 			return;
 		}
		// Reset on every call so the previous guest's values do not carry over; totalTaskCount2 is
		// not assigned again in this method, so cases passing it pass 0.
		customerType = -1;
		totalTaskCount1 = 0;
		totalTaskCount2 = 0;
		cusotmerSet = -1;
		if(PowerUpsManager.getPower()!= null && PowerUpsManager.getPower().getId() == 0 && PowerUpsManager.getPower().isCollected()) {
			idleTime = LevelCreator.NAP_TIME_FOR_CUSTOMER;
		} else {

			idleTime = LevelCreator.NAP_TIME_FOR_CUSTOMER;
		}
		 if(isVip) {
			 totalTaskCount1 = getGetMaxTaskGereratedByCust();
			 customerType = SINGLE;
			 cusotmerSet = VIP_CUSTOMER;
		 } else {
				if(ResortTycoonCanvas.getCanvasState() == 8) {
					customerType = SINGLE;
					singleCustomerCount++;

				} else {

					// Maps a random value to a group type: 0 and 1 already equal SINGLE and PAIR,
					// 2 becomes SINGLE and 3 becomes PAIR.
					customerType = Util.getRandomNumber(0, 3);

					// Caps singles at half the day's guests: with a cap of 9, 9 * 50 / 100 is 4,
					// so once four singles exist every random pick becomes a pair.
					if(singleCustomerCount >= (maxCustomerCountePerLevel * 50/100)) {
						customerType = PAIR;

					} else if(customerType == 2) {
						customerType = SINGLE;

					} else if(customerType == 3) {
						customerType = PAIR;
					}

				}

				isSendSpecialGust = false;
				if(ResortTycoonCanvas.getRestaurantID() == 2 && isVip) {
					 totalTaskCount1 = getGetMaxTaskGereratedByCust();
					 customerType = SINGLE;
					 cusotmerSet = GIRL_RIO;
				}
				else if(ResortTycoonCanvas.getRestaurantID() == 3 && isVip) {
					 totalTaskCount1 = getGetMaxTaskGereratedByCust();
					 customerType = SINGLE;
					 cusotmerSet = VIP_CUSTOMER;
					 singleCustomerCount++;
				}
				else {

				// Restaurant 0's first day is scripted: the first guest is BOY_1 with one task and
				// a long idle time, later ones GIRL_1 with two tasks and a short one.
				// isSendSpecialGust stays false here, so the pool draw below still replaces the
				// task count and, with a non-empty pool, the code.
				if (ResortTycoonCanvas.getcurrentRestorant().getCuranetDay() == ResortTycoonCanvas.DAY_ONE && ResortTycoonCanvas.getRestaurantID() == 0) {
					if (currentGenratedCustomerCount == 0) {
						idleTime = 1000;
						totalTaskCount1 = 1;
						customerType = SINGLE;
						cusotmerSet = BOY_1;
						singleCustomerCount++;
					} else {
						totalTaskCount1 = 2;
						customerType = SINGLE;
						cusotmerSet = GIRL_1;
						idleTime = 20;
						singleCustomerCount++;
					}
				} else if (getGeneratedCustomerCount() == specialGustID[0] || getGeneratedCustomerCount() == specialGustID[1]
							|| getGeneratedCustomerCount() == specialGustID[2]) {
						// Reached when the generated count equals a chosen ordinal. Slot 0 is
						// cleared so it fires once, and yields GIRL_RIO at restaurants 2 and 3 or
						// GIRL_6 elsewhere, with the maximum task count.
						if(getGeneratedCustomerCount() == specialGustID[0] && specialGustID[0] != -1 ) {
							specialGustID[0] = -1;
								if(ResortTycoonCanvas.getRestaurantID() == 2 ||ResortTycoonCanvas.getRestaurantID() == 3) {
									customerType = SINGLE;
									singleCustomerCount++;
									cusotmerSet = GIRL_RIO;
								} else {
									customerType = SINGLE;
									singleCustomerCount++;
									cusotmerSet = GIRL_6;
								}



							isSendSpecialGust = true;
							totalTaskCount1 = getGetMaxTaskGereratedByCust();

						} else if(getGeneratedCustomerCount() == specialGustID[1] && specialGustID[1] != -1 ) {
								if(ResortTycoonCanvas.getRestaurantID() == 3) {
									int id =Util.getRandomNumber(100, 1500);
									if (id > 700) {
										customerType = PAIR;
										cusotmerSet = GIRL_EGYPTION_AND_BOY_EGYPTION_PAIR;
									}else {
										customerType = SINGLE;
										singleCustomerCount++;
										if(id % 5 ==0){
											cusotmerSet = GIRL_EGYPTION;
										}
										else {
											cusotmerSet = BOY_EGYPTION;
										}

									}
									isSendSpecialGust = true;

								}else {
									specialGustID[1] = -1;
									customerType = SINGLE;
									cusotmerSet = GIRL_6;
									isSendSpecialGust = true;
									singleCustomerCount++;
									totalTaskCount1 = getGetMaxTaskGereratedByCust();

								}
						}
						else if(getGeneratedCustomerCount() == specialGustID[2] && specialGustID[2] != -1) {

							// Slot 2 yields GIRL_6 with the maximum task count and is cleared on
							// use.
							specialGustID[2] = -1;
							customerType = SINGLE;
							cusotmerSet = GIRL_6;
							isSendSpecialGust = true;
							singleCustomerCount++;
							totalTaskCount1 = getGetMaxTaskGereratedByCust();

						}
				}
					// Ordinary draw, skipped when a special guest was set. The random index is
					// taken before the emptiness check; if the pool is empty it is refilled and
					// cusotmerSet keeps its earlier value, -1 for an ordinary guest, so the switch
					// adds nobody this call.
					if (customerType == SINGLE) {
						if(!isSendSpecialGust) {
							totalTaskCount1 = getGetMaxTaskGereratedByCust();

							int index = Util.getRandomNumber(0, tempGeneratedCustomervector_single.size() - 1);
							if (!tempGeneratedCustomervector_single.isEmpty()) {
								cusotmerSet = (Integer) tempGeneratedCustomervector_single.elementAt(index);
								if(cusotmerSet!=GIRL_6){
									tempGeneratedCustomervector_single.removeElementAt(index);
								}

							} else {
								reInitVecotrrSingle();
							}
						}
					} else if (customerType == PAIR) {
						// Same draw for pairs, always removing the picked code from the pool.
						if(!isSendSpecialGust) {
							totalTaskCount1 = getGetMaxTaskGereratedByCust();
							int index = Util.getRandomNumber(0, tempGeneratedCustomervector_double.size() - 1);
							if (!tempGeneratedCustomervector_double.isEmpty()) {
								cusotmerSet = (Integer) (tempGeneratedCustomervector_double.elementAt(index));
								tempGeneratedCustomervector_double.removeElementAt(index);

							} else {
								reInitVecotrrDouble();
							}
						}
					}
					// Hands one leftover task to a guest with at most two tasks until
					// extraTaskCount reaches 0; e.g. with 2 left and a maximum of 2, the next two
					// such guests get 3 tasks.
					if(extraTaskCount != 0) {
						if (totalTaskCount1 <= 2) {

							totalTaskCount1++;
							extraTaskCount--;
						}
					}

				}

		}
		// Canvas state 8 overrides the sprite by customer ID, first match wins. At restaurant 3,
		// ID 12 gives GIRL_EGYPTION, ID 20 gives GIRL_RIO, ID 35 gives GIRL_6, and ID 0 gives
		// BOY_EGYPTION because the modulo 7 test has no non-zero guard.
		if(ResortTycoonCanvas.getCanvasState() == 8) {
			if(ResortTycoonCanvas.getRestaurantID() == 3 && generatedCutomerID%3 == 0 && generatedCutomerID != 0) {
				cusotmerSet = GIRL_EGYPTION;
			} else if((ResortTycoonCanvas.getRestaurantID() == 2 ||ResortTycoonCanvas.getRestaurantID() == 3) && generatedCutomerID%4 == 0 && generatedCutomerID != 0) {
				cusotmerSet = GIRL_RIO;
			} else if((generatedCutomerID%5) == 0 && generatedCutomerID != 0) {
				cusotmerSet = GIRL_6;
			} else if(ResortTycoonCanvas.getRestaurantID() == 3 && (generatedCutomerID%7) == 0) {
				cusotmerSet =BOY_EGYPTION;
			}
		}
		// Every case places its Customer at the first lobby node of its path and takes
		// generatedCutomerID++, so IDs do not repeat between resets. An unmatched code, including
		// -1, adds nothing.
		switch (cusotmerSet) {
		case BOY_1:
			ResortTycoonEngine.lobby.addElement(new Customer(generatedCutomerID++,
																			groupID,
																			customerType,
																			SINGLE,
																		   	HotelGraph.getPrimaryPath().getNodeWithID(GameConstantPosition.NODEFOR_CUST_IN_LOBBY[0]),
																		   	500,
																		   	idleTime, totalTaskCount1,
																		   	boy_1Tantra,
																		   	PRIMARY,
																		   	HotelGraph.getPrimaryPath(),
																		   	BOY_1,
																		   	isVip,
																		   	false,
																		   	null));
			break;

		case BOY_2:

			ResortTycoonEngine.lobby.addElement(new Customer(generatedCutomerID++, groupID, customerType, SINGLE,
					HotelGraph.getPrimaryPath().getNodeWithID(GameConstantPosition.NODEFOR_CUST_IN_LOBBY[0]), 500, idleTime, totalTaskCount1, boy_2Tantra,
					PRIMARY,  HotelGraph.getPrimaryPath(), BOY_2, isVip, false, null));

			break;

		case BOY_3:
			ResortTycoonEngine.lobby.addElement(new Customer(generatedCutomerID++, groupID, customerType, SINGLE,
					HotelGraph.getPrimaryPath().getNodeWithID(GameConstantPosition.NODEFOR_CUST_IN_LOBBY[0]), 500, idleTime, totalTaskCount1, boy_3Tantra,
					PRIMARY, HotelGraph.getPrimaryPath(), BOY_3, isVip, false, null));

			break;

		case BOY_4:

			ResortTycoonEngine.lobby.addElement(new Customer(generatedCutomerID++, groupID, customerType, SINGLE,
					HotelGraph.getPrimaryPath().getNodeWithID(GameConstantPosition.NODEFOR_CUST_IN_LOBBY[0]), 500, idleTime, totalTaskCount1, boy_4Tantra,
					PRIMARY,  HotelGraph.getPrimaryPath(), BOY_4, isVip, false, null));

			break;

		case BOY_5:
			ResortTycoonEngine.lobby.addElement(new Customer(generatedCutomerID++, groupID, customerType, SINGLE,
					HotelGraph.getPrimaryPath().getNodeWithID(GameConstantPosition.NODEFOR_CUST_IN_LOBBY[0]), 500, idleTime, totalTaskCount1, boy_5Tantra,
					PRIMARY, HotelGraph.getPrimaryPath(), BOY_5, isVip, false, null));

			break;

		case GIRL_1:

			ResortTycoonEngine.lobby.addElement(new Customer(generatedCutomerID++, groupID, customerType, SINGLE,
					HotelGraph.getPrimaryPath().getNodeWithID(GameConstantPosition.NODEFOR_CUST_IN_LOBBY[0]), 500, idleTime, totalTaskCount1, girl_1Tantra,
					PRIMARY,  HotelGraph.getPrimaryPath(), GIRL_1, isVip, false, null));

			break;

		case GIRL_2:

			ResortTycoonEngine.lobby.addElement(new Customer(generatedCutomerID++, groupID, customerType, SINGLE,
					HotelGraph.getPrimaryPath().getNodeWithID(GameConstantPosition.NODEFOR_CUST_IN_LOBBY[0]), 500, idleTime, totalTaskCount1, girl_2Tantra,
					PRIMARY,  HotelGraph.getPrimaryPath(), GIRL_2, isVip, false, null));

			break;

		case GIRL_3:
			ResortTycoonEngine.lobby.addElement(new Customer(generatedCutomerID++, groupID, customerType, SINGLE,
					HotelGraph.getPrimaryPath().getNodeWithID(GameConstantPosition.NODEFOR_CUST_IN_LOBBY[0]), 500, idleTime, totalTaskCount1, girl_3Tantra,
					PRIMARY,  HotelGraph.getPrimaryPath(), GIRL_3, isVip, false, null));

			break;

		case GIRL_4:
					ResortTycoonEngine.lobby.addElement(new Customer(generatedCutomerID++, groupID, customerType, SINGLE,
									HotelGraph.getPrimaryPath().getNodeWithID(GameConstantPosition.NODEFOR_CUST_IN_LOBBY[0]), 500, idleTime, totalTaskCount1, girl_4Tantra,
									PRIMARY,  HotelGraph.getPrimaryPath(), GIRL_4, isVip, false, null));

			break;

		case GIRL_5:

			ResortTycoonEngine.lobby.addElement(new Customer(generatedCutomerID++, groupID, customerType, SINGLE,
					HotelGraph.getPrimaryPath().getNodeWithID(GameConstantPosition.NODEFOR_CUST_IN_LOBBY[0]), 500, idleTime, totalTaskCount1, girl_5Tantra,
					PRIMARY,  HotelGraph.getPrimaryPath(), GIRL_5, isVip, false, null));

			break;

		case GIRL_6:

			// Only GIRL_6 passes true together with a second sprite, girl_6_swimTantra.
			ResortTycoonEngine.lobby.addElement(new Customer(generatedCutomerID++, groupID, customerType, SINGLE,
					HotelGraph.getPrimaryPath().getNodeWithID(GameConstantPosition.NODEFOR_CUST_IN_LOBBY[0]), 500, idleTime, totalTaskCount1, girl_6Tantra,
					PRIMARY,  HotelGraph.getPrimaryPath(), GIRL_6, isVip, true, girl_6_swimTantra));

			break;
		case GIRL_RIO:

			ResortTycoonEngine.lobby.addElement(new Customer(generatedCutomerID++, groupID, customerType, SINGLE,
					HotelGraph.getPrimaryPath().getNodeWithID(GameConstantPosition.NODEFOR_CUST_IN_LOBBY[0]), 500, idleTime, totalTaskCount1, girl_rioTantra,
					PRIMARY,  HotelGraph.getPrimaryPath(), GIRL_RIO, isVip, false, null));

			break;
		case GIRL_EGYPTION:

			// Regional singles get a fixed 3 tasks instead of totalTaskCount1.
			ResortTycoonEngine.lobby.addElement(new Customer(generatedCutomerID++, groupID, customerType, SINGLE,
					HotelGraph.getPrimaryPath().getNodeWithID(GameConstantPosition.NODEFOR_CUST_IN_LOBBY[0]), 500, idleTime, 3, girl_egyptTantra,
					PRIMARY,  HotelGraph.getPrimaryPath(), GIRL_EGYPTION, isVip, false, null));

			break;

		case BOY_EGYPTION:

			ResortTycoonEngine.lobby.addElement(new Customer(generatedCutomerID++, groupID, customerType, SINGLE,
					HotelGraph.getPrimaryPath().getNodeWithID(GameConstantPosition.NODEFOR_CUST_IN_LOBBY[0]), 500, idleTime, 3, boy_egyptTantra,
					PRIMARY,  HotelGraph.getPrimaryPath(), BOY_EGYPTION, isVip, false, null));

			break;
		case VIP_CUSTOMER:

			ResortTycoonEngine.lobby.addElement(new Customer(generatedCutomerID++, groupID, customerType, SINGLE,
					HotelGraph.getPrimaryPath().getNodeWithID(GameConstantPosition.NODEFOR_CUST_IN_LOBBY[0]), 500, idleTime, totalTaskCount1, vip_egyptTantra,
					PRIMARY,  HotelGraph.getPrimaryPath(), VIP_CUSTOMER, isVip, false, null));

			break;
		// At restaurant 3 this pair uses the regional sprites, the first member on the secondary
		// path carrying totalTaskCount2 and the second on the primary path carrying
		// totalTaskCount1; elsewhere BOY_1 and GIRL_1 follow the usual pair layout.
		case BOY_1_GIRL_1_PAIR:

			if (ResortTycoonCanvas.getRestaurantID() == 3) {
				ResortTycoonEngine.lobby.addElement(new Customer(generatedCutomerID++, groupID, customerType, PRIMARY,
						HotelGraph.getSecondaryPath().getNodeWithID(GameConstantPosition.NODEFOR_CUST_IN_LOBBY[0]), 500, idleTime, totalTaskCount2,
						boy_egyptTantra, PRIMARY, HotelGraph.getSecondaryPath(), BOY_EGYPTION, isVip, false, null));
				ResortTycoonEngine.lobby.addElement(new Customer(generatedCutomerID++, groupID, customerType, SECONDARY,
						HotelGraph.getPrimaryPath().getNodeWithID(GameConstantPosition.NODEFOR_CUST_IN_LOBBY[0]), 500, idleTime, totalTaskCount1,
						girl_egyptTantra, PRIMARY, HotelGraph.getPrimaryPath(), GIRL_EGYPTION, isVip, false, null));
			} else {
				ResortTycoonEngine.lobby.addElement(new Customer(generatedCutomerID++, groupID, customerType, PRIMARY,
						HotelGraph.getPrimaryPath().getNodeWithID(GameConstantPosition.NODEFOR_CUST_IN_LOBBY[0]), 500, idleTime, totalTaskCount1, boy_1Tantra,
						PRIMARY, HotelGraph.getPrimaryPath(), BOY_1, isVip, false, null));

				ResortTycoonEngine.lobby.addElement(new Customer(generatedCutomerID++, groupID, customerType, SECONDARY,
						HotelGraph.getSecondaryPath().getNodeWithID(GameConstantPosition.NODEFOR_CUST_IN_LOBBY[0]), 500, idleTime, totalTaskCount2, girl_1Tantra,
						PRIMARY, HotelGraph.getSecondaryPath(), GIRL_1, isVip, false, null));
			}



			break;
		// Pair cases add two Customers with the same groupID: the first flagged PRIMARY on the
		// primary path with totalTaskCount1, the second SECONDARY on the secondary path with
		// totalTaskCount2.
		case BOY_1_AND_BOY_5_PAIR:

			ResortTycoonEngine.lobby.addElement(new Customer(generatedCutomerID++, groupID, customerType, PRIMARY,
					HotelGraph.getPrimaryPath().getNodeWithID(GameConstantPosition.NODEFOR_CUST_IN_LOBBY[0]), 500, idleTime, totalTaskCount1, boy_1Tantra,
					PRIMARY, HotelGraph.getPrimaryPath(), BOY_1, isVip, false, null));

			ResortTycoonEngine.lobby.addElement(new Customer(generatedCutomerID++, groupID, customerType, SECONDARY,
					HotelGraph.getSecondaryPath().getNodeWithID(GameConstantPosition.NODEFOR_CUST_IN_LOBBY[0]), 500, idleTime, totalTaskCount2, boy_5Tantra,
					PRIMARY, HotelGraph.getSecondaryPath(), BOY_5, isVip, false, null));

			break;

		case GIRL_3_AND_BOY_4_PAIR:

			ResortTycoonEngine.lobby.addElement(new Customer(generatedCutomerID++, groupID, customerType, PRIMARY,
					HotelGraph.getPrimaryPath().getNodeWithID(GameConstantPosition.NODEFOR_CUST_IN_LOBBY[0]), 500, idleTime, totalTaskCount1, girl_3Tantra,
					PRIMARY, HotelGraph.getPrimaryPath(), GIRL_3, isVip, false, null));

			ResortTycoonEngine.lobby.addElement(new Customer(generatedCutomerID++, groupID, customerType, SECONDARY,
					HotelGraph.getSecondaryPath().getNodeWithID(GameConstantPosition.NODEFOR_CUST_IN_LOBBY[0]), 500, idleTime, totalTaskCount2, boy_4Tantra,
					PRIMARY,  HotelGraph.getSecondaryPath(), BOY_4, isVip, false, null));

			break;

		case GIRL_2_AND_BOY_3_PAIR:

			ResortTycoonEngine.lobby.addElement(new Customer(generatedCutomerID++, groupID, customerType, PRIMARY,
					HotelGraph.getPrimaryPath().getNodeWithID(GameConstantPosition.NODEFOR_CUST_IN_LOBBY[0]), 500, idleTime, totalTaskCount1, girl_2Tantra,
					PRIMARY, HotelGraph.getPrimaryPath(), GIRL_2, isVip, false, null));

			ResortTycoonEngine.lobby.addElement(new Customer(generatedCutomerID++, groupID, customerType, SECONDARY,
					HotelGraph.getSecondaryPath().getNodeWithID(GameConstantPosition.NODEFOR_CUST_IN_LOBBY[0]), 500, idleTime, totalTaskCount2, boy_3Tantra,
					PRIMARY, HotelGraph.getSecondaryPath(), BOY_3, isVip, false, null));

			break;

		case BOY_2_AND_GIRL_1_PAIR:

			ResortTycoonEngine.lobby.addElement(new Customer(generatedCutomerID++, groupID, customerType, PRIMARY,
					HotelGraph.getPrimaryPath().getNodeWithID(GameConstantPosition.NODEFOR_CUST_IN_LOBBY[0]), 500, idleTime, totalTaskCount1, boy_2Tantra,
					PRIMARY, HotelGraph.getPrimaryPath(), BOY_2, isVip, false, null));

			ResortTycoonEngine.lobby.addElement(new Customer(generatedCutomerID++, groupID, customerType, SECONDARY,
					HotelGraph.getSecondaryPath().getNodeWithID(GameConstantPosition.NODEFOR_CUST_IN_LOBBY[0]), 500, idleTime, totalTaskCount2, girl_1Tantra,
					PRIMARY, HotelGraph.getSecondaryPath(), GIRL_1, isVip, false, null));

			break;

		case GIRL_3_AND_GIRL_5_PAIR:

			ResortTycoonEngine.lobby.addElement(new Customer(generatedCutomerID++, groupID, customerType, PRIMARY,
					HotelGraph.getPrimaryPath().getNodeWithID(GameConstantPosition.NODEFOR_CUST_IN_LOBBY[0]), 500, idleTime, totalTaskCount1, girl_3Tantra,
					PRIMARY, HotelGraph.getPrimaryPath(), GIRL_3, isVip, false, null));

			ResortTycoonEngine.lobby.addElement(new Customer(generatedCutomerID++, groupID, customerType, SECONDARY,
					HotelGraph.getSecondaryPath().getNodeWithID(GameConstantPosition.NODEFOR_CUST_IN_LOBBY[0]), 500, idleTime, totalTaskCount2, girl_5Tantra,
					PRIMARY, HotelGraph.getSecondaryPath(), GIRL_5, isVip, false, null));

			break;

		case GIRL_4_AND_BOY_1_PAIR:

			ResortTycoonEngine.lobby.addElement(new Customer(generatedCutomerID++, groupID, customerType, PRIMARY,
					HotelGraph.getPrimaryPath().getNodeWithID(GameConstantPosition.NODEFOR_CUST_IN_LOBBY[0]), 500, idleTime, totalTaskCount1, girl_4Tantra,
					PRIMARY, HotelGraph.getPrimaryPath(), GIRL_4, isVip, false, null));

			ResortTycoonEngine.lobby.addElement(new Customer(generatedCutomerID++, groupID, customerType, SECONDARY,
					HotelGraph.getSecondaryPath().getNodeWithID(GameConstantPosition.NODEFOR_CUST_IN_LOBBY[0]), 500, idleTime, totalTaskCount2, boy_1Tantra,
					PRIMARY, HotelGraph.getSecondaryPath(), BOY_1, isVip, false, null));

			break;
		case BOY_3_AND_GIRL_3_PAIR:

			ResortTycoonEngine.lobby.addElement(new Customer(generatedCutomerID++, groupID, customerType, PRIMARY,
					HotelGraph.getPrimaryPath().getNodeWithID(GameConstantPosition.NODEFOR_CUST_IN_LOBBY[0]), 500, idleTime, totalTaskCount1, boy_3Tantra,
					PRIMARY, HotelGraph.getPrimaryPath(), BOY_3, isVip, false, null));

			ResortTycoonEngine.lobby.addElement(new Customer(generatedCutomerID++, groupID, customerType, SECONDARY,
					HotelGraph.getSecondaryPath().getNodeWithID(GameConstantPosition.NODEFOR_CUST_IN_LOBBY[0]), 500, idleTime, totalTaskCount2, girl_3Tantra,
					PRIMARY, HotelGraph.getSecondaryPath(), GIRL_3, isVip, false, null));

			break;
		case BOY_4_AND_GIRL_1_PAIR:
			ResortTycoonEngine.lobby.addElement(new Customer(generatedCutomerID++, groupID, customerType, PRIMARY,
					HotelGraph.getPrimaryPath().getNodeWithID(GameConstantPosition.NODEFOR_CUST_IN_LOBBY[0]), 500, idleTime, totalTaskCount1, boy_4Tantra,
					PRIMARY, HotelGraph.getPrimaryPath(), BOY_4, isVip, false, null));

			ResortTycoonEngine.lobby.addElement(new Customer(generatedCutomerID++, groupID, customerType, SECONDARY,
					HotelGraph.getSecondaryPath().getNodeWithID(GameConstantPosition.NODEFOR_CUST_IN_LOBBY[0]), 500, idleTime, totalTaskCount2, girl_1Tantra,
					PRIMARY, HotelGraph.getSecondaryPath(), GIRL_1, isVip, false, null));

			break;
		case GIRL_5_AND_BOY_5_PAIR:

			ResortTycoonEngine.lobby.addElement(new Customer(generatedCutomerID++, groupID, customerType, PRIMARY,
					HotelGraph.getPrimaryPath().getNodeWithID(GameConstantPosition.NODEFOR_CUST_IN_LOBBY[0]), 500, idleTime, totalTaskCount1, girl_5Tantra,
					PRIMARY, HotelGraph.getPrimaryPath(), GIRL_5, isVip, false, null));

			ResortTycoonEngine.lobby.addElement(new Customer(generatedCutomerID++, groupID, customerType, SECONDARY,
					HotelGraph.getSecondaryPath().getNodeWithID(GameConstantPosition.NODEFOR_CUST_IN_LOBBY[0]), 500, idleTime, totalTaskCount2, boy_5Tantra,
					PRIMARY, HotelGraph.getSecondaryPath(), BOY_5, isVip, false, null));

			break;
		case GIRL_EGYPTION_AND_BOY_EGYPTION_PAIR:

			ResortTycoonEngine.lobby.addElement(new Customer(generatedCutomerID++, groupID, customerType, PRIMARY,
					HotelGraph.getPrimaryPath().getNodeWithID(GameConstantPosition.NODEFOR_CUST_IN_LOBBY[0]), 500, idleTime, 3, girl_egyptTantra,
					PRIMARY, HotelGraph.getPrimaryPath(), GIRL_EGYPTION, isVip, false, null));

			ResortTycoonEngine.lobby.addElement(new Customer(generatedCutomerID++, groupID, customerType, SECONDARY,
					HotelGraph.getSecondaryPath().getNodeWithID(GameConstantPosition.NODEFOR_CUST_IN_LOBBY[0]), 500, idleTime, 3, boy_egyptTantra,
					PRIMARY, HotelGraph.getSecondaryPath(), BOY_EGYPTION, isVip, false, null));

			break;
		default:
			break;
		}
		// Advanced even when the switch added nobody, so group IDs can skip values.
		groupID++;
		// Refills drained pools now so the next call has codes to draw.
		if(tempGeneratedCustomervector_single.isEmpty()) {

		reInitVecotrrSingle();

		}
		if (tempGeneratedCustomervector_double.isEmpty()) {
			reInitVecotrrDouble();
		}
	}

	/**
	 * Records a Customer in the shared customerVector; unlike addCustomer() this leaves the lobby
	 * alone.
	 */
	public void addCustomer(Customer c) {
		customerVector.addElement(c);
	}

	/**
	 * Computes the day's guest cap. Restaurant 0 on days one and two gets 2; otherwise the cap is
	 * 5 plus, for every unlocked cottage, the totalCus_Count entries for that cottage from upgrade
	 * 0 up to and including its current upgrade. Example: one unlocked cottage with ID 1 at
	 * upgrade 1 and table entries 2 and 3 gives 5 + 2 + 3 = 10.
	 */
	public void calculateTotalCustCount() {

		setMaxCustomerCountePerLevel(0);
		if (ResortTycoonCanvas.getcurrentRestorant().getCuranetDay() == ResortTycoonCanvas.DAY_ONE || ResortTycoonCanvas.getcurrentRestorant().getCuranetDay() == ResortTycoonCanvas.DAY_TWO) {
			if(ResortTycoonCanvas.getRestaurantID() == 0) {
				setMaxCustomerCountePerLevel(2);
			} else {
				setMaxCustomerCountePerLevel(5);
				Cottage cottage;
				for(int i =0; i < CottageManager.getInstance().getCottages().size(); i++) {
					cottage = ((Cottage)(CottageManager.getInstance().getCottages().elementAt(i)));
					if(cottage.isRoomUnlocked()) {
						for(int j =0; j <= cottage.getRoomUpgradeNo(); j++){
							// Indexed with cottage ID - 1, so cottage IDs must be 1 or more.
							setMaxCustomerCountePerLevel(getMaxCustomerCountePerLevel() + LevelCreator.totalCus_Count[ResortTycoonCanvas.getRestaurantID()][(cottage.getCottageID()-1)][j]);

						}

					}
				}

			}
		} else {
			setMaxCustomerCountePerLevel(5);
			Cottage cottage;
			for(int i =0; i < CottageManager.getInstance().getCottages().size(); i++) {
				cottage = ((Cottage)(CottageManager.getInstance().getCottages().elementAt(i)));
				if(cottage.isRoomUnlocked()) {
					for(int j =0; j <= cottage.getRoomUpgradeNo(); j++){
						setMaxCustomerCountePerLevel(getMaxCustomerCountePerLevel() + LevelCreator.totalCus_Count[ResortTycoonCanvas.getRestaurantID()][(cottage.getCottageID()-1)][j]);
					}
				}
			}
		}
	}

	/**
	 * Puts GIRL_6 in slot 0 of the current restaurant's single row, and resetMechanisum restores
	 * GIRL_5; the pool reflects the change only on the next reInitVecotrrSingle.
	 */
	public void changeSingleCharator() {
		singleCharatorArray[ResortTycoonCanvas.getRestaurantID()][0] = GIRL_6;
	}

	/**
	 * Generation step for normal play. A guest may be added only while the day runs, the guests at
	 * lobby and reception are fewer than the free cottages, and the cap is not reached or a bonus
	 * level is still running. Each spawn clears counter and canGenerateNew; the tail then counts
	 * ticks until the gap elapses and re-arms canGenerateNew.
	 */
	public void customerGenerationMechanisum() {
		customerInLobby = 0;
		customerInLobby = ResortTycoonEngine.lobby.gettotalCustomerAtReception() + HotelReception.getInstance().gettotalCustomerAtReception();
		if (!ResortTycoonEngine.isDayOver()  && customerInLobby < CottageManager.getInstance().getAvalibleCottageCount() && (currentGenratedCustomerCount < maxCustomerCountePerLevel || (ResortTycoonEngine.isBonusLevelStart() && !ResortTycoonEngine.getInstance().isTimeOver()))) {
			// Restaurant 0's first-day tutorial: the first guest comes after help 2 and before
			// help 3, the second after help 8 and before help 9; canGenerateNew is not consulted
			// here.
			if (ResortTycoonCanvas.getcurrentRestorant().getCuranetDay() == ResortTycoonCanvas.DAY_ONE && ResortTycoonCanvas.getRestaurantID() == 0
					&& !isTutorialHelpShown) {
				if (TutorialHelp.isHelpShown(2) && !TutorialHelp.isHelpShown(3) && currentGenratedCustomerCount == 0) {
					roomAvilable = false;
					isVip = false;
					addCustomer();
					changeCustomerGenerationGap();
					counter = 0;
					canGenerateNew = false;

				} else if (TutorialHelp.isHelpShown(8) && !TutorialHelp.isHelpShown(9) && currentGenratedCustomerCount == 1) {
					roomAvilable = false;
					isVip = false;
					addCustomer();
					changeCustomerGenerationGap();
					counter = 0;
					canGenerateNew = false;
				} else {
					roomAvilable = false;
					counter = 0;
					canGenerateNew = false;
				}

			} else {
				// A room freed by a departing multi-task guest (roomAvilable) allows a spawn even
				// before the gap elapses.
				if ((CottageManager.getInstance().getAvalibleCottageCount() > 0 && canGenerateNew) || roomAvilable) {
					// Restaurant 1's first day adds a guest only when customerVector is empty or
					// after help step 62.
					if (ResortTycoonCanvas.getcurrentRestorant().getCuranetDay() == ResortTycoonCanvas.DAY_ONE
							&& ResortTycoonCanvas.getRestaurantID() == 1) {
						if (getCustomerVector().size() == 0) {
							isVip = false;
							addCustomer();
							changeCustomerGenerationGap();
							counter = 0;
							canGenerateNew = false;
						} else if (TutorialHelp.isHelpShown(62)) {
							isVip = false;
							addCustomer();
							changeCustomerGenerationGap();
							counter = 0;
							canGenerateNew = false;
						}
					} else {
						isVip = false;
						addCustomer();
						changeCustomerGenerationGap();
						counter = 0;
						canGenerateNew = false;
					}
				}
			}

		}
		// On day one the counter is frozen after the first guest until help 5 is shown. With a gap
		// of 30, day one re-arms on the tick counter reaches 30, while other days need one more
		// call because reaching the gap and re-arming happen in separate branches.
		if (ResortTycoonCanvas.getcurrentRestorant().getCuranetDay() == ResortTycoonCanvas.DAY_ONE) {
			if ((currentGenratedCustomerCount == 1
					&& !TutorialHelp.isHelpShown(5))) {

			} else if (counter < LevelCreator.CUSTOMER_GENERATION_GAP) {
				counter++;
			}
			if (counter >= LevelCreator.CUSTOMER_GENERATION_GAP) {
				canGenerateNew = true;
				counter = 0;
			}
		} else {
			if (counter < LevelCreator.CUSTOMER_GENERATION_GAP) {

				counter++;
			} else {

				canGenerateNew = true;
				counter = 0;
			}
		}
	}

	/**
	 * Timer-based spawn: when generateTime reaches generateMaxTime and fewer than five guests are
	 * in customerVector, it adds one and draws a new limit between 120 and 150. With five or more
	 * guests, generateTime stays at the limit, so it retries on every call.
	 */
	public void generateCustomer() {
		if(generateTime < generateMaxTime) {
			generateTime++;
		} else {
			if(customerVector.size() < 5){
				addCustomer();
			generateTime = 0;
			generateMaxTime = Util.getRandomNumber(120, 150);
			}
		}
	}

	/**
	 * Forces the next guest to be a VIP with the maximum task count; isVip stays true afterwards
	 * until customerGenerationMechanisum or reset clears it.
	 */
	public void generateVipCustomer() {
		totalTaskCount1 = 0;
		totalTaskCount2 = 0;
		cusotmerSet = -1;
		isVip = true;
		addCustomer();
		counter = 0;
 	}

	public int getCurrentCustomerCountInHotel() {
		return currentCustomerCountInHotel;
	}

	public int getMaxCustomerCountePerLevel() {
		return maxCustomerCountePerLevel;
	}

	/**
	 * Counts entries in customerVector whose getCharactorType() is 0, the value shared by SINGLE
	 * and PRIMARY.
	 */
	public int getTotalCustomer() {

		totalGroup = 0;
		for (int i = 0; i < getCustomerVector().size(); i++) {
			if (((Customer) getCustomerVector().elementAt(i)).getCharactorType() == SINGLE) {
				totalGroup++;
			}
		}
		return totalGroup;
	}

	public boolean isCanAllCustomerCheckout() {
		return canAllCustomerCheckout;
	}

	/**
	 * Loads the common sprites, then restaurant-specific art: restaurants 0 and 1 load girl6 and
	 * its swim sprite, 2 and 3 reuse the girl_6Tantra and girl_rioTantra slots for their own
	 * characters, and only 3 loads the regional pair. unload picks slots by the same restaurant
	 * ID, so both should run under the same ID.
	 */
	public void load() {

		boy_1Tantra.Load("/boy1.GT", GTantra.getFileByteData("/boy1.GT", ResortTycoonActivity.getInstance_2()), true);
		boy_2Tantra.Load("/boy2.GT", GTantra.getFileByteData("/boy2.GT", ResortTycoonActivity.getInstance_2()), true);
		boy_3Tantra.Load("/boy3.GT", GTantra.getFileByteData("/boy3.GT", ResortTycoonActivity.getInstance_2()), true);
		boy_4Tantra.Load("/boy4.GT", GTantra.getFileByteData("/boy4.GT", ResortTycoonActivity.getInstance_2()), true);
		boy_5Tantra.Load("/boy5.GT", GTantra.getFileByteData("/boy5.GT", ResortTycoonActivity.getInstance_2()), true);
		girl_1Tantra.Load("/girl1.GT", GTantra.getFileByteData("/girl1.GT", ResortTycoonActivity.getInstance_2()), true);
		girl_2Tantra.Load("/girl2.GT", GTantra.getFileByteData("/girl2.GT", ResortTycoonActivity.getInstance_2()), true);
		girl_3Tantra.Load("/girl3.GT", GTantra.getFileByteData("/girl3.GT", ResortTycoonActivity.getInstance_2()), true);
		girl_4Tantra.Load("/girl4.GT", GTantra.getFileByteData("/girl4.GT", ResortTycoonActivity.getInstance_2()), true);
		girl_5Tantra.Load("/girl5.GT", GTantra.getFileByteData("/girl5.GT", ResortTycoonActivity.getInstance_2()), true);
		vip_egyptTantra.Load("/business_boy.GT", GTantra.getFileByteData("/business_boy.GT", ResortTycoonActivity.getInstance_2()), true);

		if ((ResortTycoonCanvas.getRestaurantID() == 0) || (ResortTycoonCanvas.getRestaurantID() == 1)) {
			girl_6Tantra.Load("/girl6.GT", GTantra.getFileByteData("/girl6.GT", ResortTycoonActivity.getInstance_2()), true);
			girl_6_swimTantra.Load("/girl6_swim.GT", GTantra.getFileByteData("/girl6_swim.GT", ResortTycoonActivity.getInstance_2()), true);
		} else if(ResortTycoonCanvas.getRestaurantID() == 2) {
			girl_6Tantra.Load("/footballboy.GT", GTantra.getFileByteData("/footballboy.GT", ResortTycoonActivity.getInstance_2()), true);
			girl_rioTantra.Load("/riogirl.GT", GTantra.getFileByteData("/riogirl.GT", ResortTycoonActivity.getInstance_2()), true);
		}else if(ResortTycoonCanvas.getRestaurantID() == 3) {
			girl_rioTantra.Load("/boy_mummy.GT", GTantra.getFileByteData("/boy_mummy.GT", ResortTycoonActivity.getInstance_2()), true);
			girl_6Tantra.Load("/camal_boy.GT", GTantra.getFileByteData("/camal_boy.GT", ResortTycoonActivity.getInstance_2()), true);
			girl_egyptTantra.Load("/Arab_girl.GT", GTantra.getFileByteData("/Arab_girl.GT", ResortTycoonActivity.getInstance_2()), true);
			boy_egyptTantra.Load("/Arab_boy.GT", GTantra.getFileByteData("/Arab_boy.GT", ResortTycoonActivity.getInstance_2()), true);
		}

	}

	/**
	 * Removes a departing guest. In canvas state 8 it drops the first entry matching both ID and
	 * charactor type. Otherwise a single with more than one task sets roomAvilable, lowers the
	 * in-hotel count and may set canAllCustomerCheckout; the guest is then removed only if its
	 * state is 10, searching customerVector first and the lobby second.
	 */
	public void removeCustomer(Customer c) {
		isHandle = false;
		if (ResortTycoonCanvas.getCanvasState() == 8) {
			for (int i = 0; i < customerVector.size(); i++) {
				Customer customer = ((Customer) customerVector.elementAt(i));
				if(customer.getCustomerID()==c.getCustomerID() && customer.getCharactorType() == c.getCharactorType()){
					isHandle = true;
					customerVector.removeElementAt(i);
					return;
				}
			}
			return;
		}
		if(c.getCharactorType() == SINGLE ) {

			if(c.getTotalTaskToBePerfromed() > 1) {
				roomAvilable = true;
			}
			setCurrentCustomerCountInHotel(getCurrentCustomerCountInHotel() - 1);

			if (((getGeneratedCustomerCount() >= maxCustomerCountePerLevel || ResortTycoonEngine.isDayOver()))) {
				// Set only once the day is over and customerVector still holds exactly two entries
				// before this removal.
				if(ResortTycoonEngine.isDayOver()&&customerVector.size()-1 == 1) {
					canAllCustomerCheckout = true;
				}

			}
		}
		// Matches by ID alone here, unlike the state-8 branch; isHandle stops the lobby search
		// once the guest is found.
		for (int i = 0; i < customerVector.size(); i++) {
			Customer customer = ((Customer) customerVector.elementAt(i));
			if(customer.getCurrentState() == 10) {
				if(customer.getCustomerID() == c.getCustomerID()) {
					isHandle = true;
					customerVector.removeElementAt(i);
					break;
				}
			}
		}
		if (!isHandle) {
			for (int i = 0; i < ResortTycoonEngine.lobby.getCustomerInLobbyVect().size(); i++) {
				Customer customer = ((Customer) ResortTycoonEngine.lobby.getCustomerInLobbyVect().elementAt(i));
				if(customer.getCurrentState() == 10) {
					if(customer.getCustomerID() == c.getCustomerID()) {
						isHandle = true;
						ResortTycoonEngine.lobby.getCustomerInLobbyVect().removeElementAt(i);
						break;
					}
				}
			}
		}

	}

	/**
	 * Prepares a new day. Order matters: calculateTotalCustCount sets the cap before
	 * setSpecialCustomer draws ordinals from it, and slot 0 of the single row is set before the
	 * pools are refilled. counter starts at the gap with canGenerateNew true, so
	 * customerGenerationMechanisum can spawn on its first call, and generateTime starts at its
	 * limit, so generateCustomer spawns at once.
	 */
	public void reset() {
		singleCustomerCount = 0;
		Customer.resetStaticVariable();
		generateMaxTime = Util.getRandomNumber(20, 45);
		generateTime = generateMaxTime;
		canAllCustomerCheckout = false;
		if (ResortTycoonCanvas.getcurrentRestorant().getCuranetDay() == ResortTycoonCanvas.DAY_ONE) {
			LevelCreator.CUSTOMER_GENERATION_GAP = 50;
		} else {
			LevelCreator.CUSTOMER_GENERATION_GAP = 30;
		}
		currentCustomerCountInHotel = 0;
		actualCustomerInHotel = 0;
		counter = LevelCreator.CUSTOMER_GENERATION_GAP;
		canGenerateNew = true;
		generatedCutomerID = 0;
		groupID = 0;
		setGeneratedCustomerCount(0);
		calculateTotalCustCount();
		roomAvilable = false;
		isVip = false;
		customerVector.removeAllElements();
		cusotmerSet = 0;



		// State 8 or an unlocked swimming pool puts GIRL_6 in slot 0; otherwise GIRL_5 is
		// restored.
		if(ResortTycoonCanvas.getCanvasState() == 8) {
			changeSingleCharator();
		} else {

			if (SwimmingPool.getInstance().isUnlocked()) {

				changeSingleCharator();
			} else {
				resetMechanisum();
			}
		}
		setSpecialCustomer();
		reInitVecotrrSingle();
		reInitVecotrrDouble();
		if (isTutorialHelpShown) {
			canGenerateNew = true;
		}
	}

	public void resetMechanisum() {
		singleCharatorArray[ResortTycoonCanvas.getRestaurantID()][0] = GIRL_5;
	}
	public void setCurrentCustomerCountInHotel(int currentCustomerCountInHotel) {
		this.currentCustomerCountInHotel = currentCustomerCountInHotel;
	}

	public void setMaxCustomerCountePerLevel(int maxCustomerCountePerLevel) {
		this.maxCustomerCountePerLevel = maxCustomerCountePerLevel;
	}

	/**
	 * Stores the flag in GlobalStorage and, when true, arms generation; the tutorial gating in
	 * customerGenerationMechanisum then no longer applies.
	 */
	public void setShowTutorailHelp(boolean showTutorailHelp) {
		isTutorialHelpShown = showTutorailHelp;
		GlobalStorage.getInstance().addValue(ResortTycoonCanvas.isTutHelpShown, showTutorailHelp);
		if(isTutorialHelpShown){
			canGenerateNew = true;
		}
	}

	/**
	 * Releases the sprites load filled, choosing the restaurant-specific ones by the current
	 * restaurant ID.
	 */
	public void unload() {
		boy_1Tantra.unload();
		boy_2Tantra.unload();
		boy_3Tantra.unload();
		boy_4Tantra.unload();
		boy_5Tantra.unload();
		girl_1Tantra.unload();
		girl_2Tantra.unload();
		girl_3Tantra.unload();
		girl_4Tantra.unload();
		girl_5Tantra.unload();
		vip_egyptTantra.unload();

		if ((ResortTycoonCanvas.getRestaurantID() == 0) || (ResortTycoonCanvas.getRestaurantID() == 1)) {
			girl_6Tantra.unload();
			girl_6_swimTantra.unload();
		} else if (ResortTycoonCanvas.getRestaurantID() == 2) {
			girl_6Tantra.unload();
			girl_rioTantra.unload();
		} else if (ResortTycoonCanvas.getRestaurantID() == 3) {
			girl_rioTantra.unload();
			girl_6Tantra.unload();
			girl_egyptTantra.unload();
			boy_egyptTantra.unload();
		}
	}
}
