/*
 * Simulates one resort guest as a tick-driven state machine. update advances it each frame: it
 * walks node-graph paths (walkPathVect and walkLine from MovableEntity), waits on orders against a
 * patience meter, pays, and finally walks out. paint draws the pose that matches the same state
 * number. setCurrentState runs the entry actions of each state and records previousState for a
 * fixed set of states, and most later branches (where to return after a task, where coins and bars
 * appear, couch versus walked coordinates) read that value. Tasks arrive through initTask and end
 * either in the state 14 finish or in removeTask when patience runs out, and both feed the level
 * rating and happiness totals. Partners in one group find each other by scanning
 * CustomerGenerateion's customer vector and report their leaving through PairedCustomerLeaving.
 */
package com.garlevel.resorttycoon.view.movableentity;

import android.graphics.Bitmap;

import com.garlevel.algoritham.YPositionar;
import com.garlevel.gtantra.GAnim;
import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.resorttycoon.Constants;
import com.garlevel.resorttycoon.ResortTycoonCanvas;
import com.garlevel.resorttycoon.ResortTycoonEngine;
import com.garlevel.resorttycoon.taskfactory.Task;
import com.garlevel.resorttycoon.utility.CustomerAngryListener;
import com.garlevel.resorttycoon.utility.GameConstantPosition;
import com.garlevel.resorttycoon.utility.PairedCustomerLeaving;
import com.garlevel.resorttycoon.utility.XYPosition;
import com.garlevel.resorttycoon.view.CommunicationMessage;
import com.garlevel.resorttycoon.view.rooms.Cottage;
import com.garlevel.shortestpathalgo.Graphs;
import com.garlevel.shortestpathalgo.Node;
import com.garlevel.util.LineWalker;
import com.garlevel.util.LineWalkerWithtFloat;
import com.garlevel.util.Util;

import java.util.Vector;
import com.garlevel.resorttycoon.powerups.PowerUpsManager;
import com.garlevel.resorttycoon.utility.LevelCreator;
import com.garlevel.resorttycoon.view.hud.CoinCollection;
import com.garlevel.resorttycoon.view.hud.Hud;
import com.garlevel.resorttycoon.view.stands.ColdDrinkORSoftieStand;
import com.garlevel.resorttycoon.view.stands.Kitchen;
import com.garlevel.resorttycoon.view.stands.MagzineStand;
import com.garlevel.resorttycoon.view.stands.MocktailCounter;
import com.garlevel.resorttycoon.view.stands.SwimmingCostumeStand;
import android.graphics.Canvas;
import android.graphics.Paint;
import com.garlevel.resorttycoon.menus.FunAvtarSelectionMenu;
import com.garlevel.resorttycoon.view.effect.CoinColletionEffect;
import com.garlevel.resorttycoon.view.hud.TrolleyFrontView;
import com.garlevel.util.Resources;
import com.garlevel.resorttycoon.utility.TrollyItems;
import com.garlevel.resorttycoon.view.HotelReception;
import com.garlevel.localization.LocalizedText;
import com.garlevel.resorttycoon.taskfactory.TaskGeneration;
import com.garlevel.resorttycoon.utility.CustomerGenerateion;
import com.garlevel.resorttycoon.utility.ElevatorWatingCustomer;
import com.garlevel.resorttycoon.utility.ShopSerialize;
import com.garlevel.resorttycoon.utility.TutorialHelp;
import com.garlevel.resorttycoon.view.Elevator;
import com.garlevel.resorttycoon.view.SwimmingPool;
import com.garlevel.resorttycoon.view.stands.StandParent;
import com.garlevel.shortestpathalgo.Edge;
import com.garlevel.shortestpathalgo.Path;
import android.graphics.Color;
import com.garlevel.resorttycoon.menus.HotelIntroductionMenu;
import com.garlevel.resorttycoon.view.rooms.CottageManager;
import com.garlevel.resorttycoon.view.stands.NewsPaperStand;
import com.garlevel.resorttycoon.view.Couch1;
import com.garlevel.resorttycoon.view.Couch2;
import com.garlevel.util.SoundManager;
import com.garlevel.resorttycoon.utility.HotelGraph;
import com.garlevel.resorttycoon.utility.HotelMath;
import com.garlevel.resorttycoon.view.Trolley;
import com.garlevel.resorttycoon.view.stands.WashingMachine;

/**
 * A customer that walks the node graph, doing tasks and reporting its leaving to a paired customer
 * through PairedCustomerLeaving.
 *
 * A customer walking the resort. addPayment reads its task, cottage, couch slot and character type
 * to decide the reward and where it appears.
 *
 * A guest that walks, waits on a task and shows a patience bar. It is depth-sorted through
 * YPositionar.
 */
public class Customer extends MovableEntity implements YPositionar, PairedCustomerLeaving {

    private final static int MAX_DANCE_WATCH_COUNT = 100;
    public static final int RATING_BEST = 100;
    public static final int RATING_GOOD = 50;
    public static final int RATING_BAD = 25;
    public static final int RATING_WALK_OUT = 0;

    public static final int BEST_PERCENTAGE = 50;
    public static final int GOOD_PERCENTAGE = 75;
    public static final int BAD_PERCENTAGE = 25;

    /**
     * Values held in Customerdirection. 0 and 1 pick the back-facing walk and stand animations, 2
     * and 3 the front-facing ones. Within each pair, the second value renders with flag 1 instead
     * of 0.
     */
    private static final int DIRECTION_BACK_LEFT = 0;
    private static final int DIRECTION_BACK_RIGHT = 1;
    private static final int DIRECTION_FRONT_LEFT = 2;
    private static final int DIRECTION_FRONT_RIGHT = 3;

    /**
     * The task being served, or null while idle. initTask sets it; removeTask,
     * generateRoomCleaningTask and the finish steps of states 14 and 15 clear it. Paint and update
     * paths in states 7, 9 and 14 dereference it, so those states rely on it being set.
     */
    private Task currentTask;

    /**
     * Tasks handed to this customer by initTask. Its size, compared with totalTaskToBePerfromed,
     * drives isEligibleForTask and canCusotmerLeaveRoom. A type 1 customer also adds each of its
     * tasks to its primary's vector, so the primary's count covers the whole group.
     */
    private Vector performedTasks;

    private int groupID;
    //satisfaction value
    private int satisfactionID;
    /**
     * Length of the patience meter in ticks. remainingPatienceTime counts up from 0 toward this
     * value while the customer waits, and reaching it triggers removeTask. It divides in
     * calculateTemperRating and getPatiencePrecantage, so it must not be zero.
     */
    private int patienceTime;
    /**
     * Share of patience used, in percent, as last computed by getPatiencePrecantage; it starts at
     * 100.
     */
    private int happyPercentage;
    /**
     * Checked in state 5 to decide who locks the cottage on arrival: with 0, any character type
     * locks it; with 1, only character type 1 does.
     */
    private int pairedOrSingle;
    /**
     * Type 0 is the type getMyGroupPrimaryCustomer looks for, and the only type that pays rent,
     * adds to the engine-wide rating totals and receives luggage. Type 1 shares its performed
     * tasks with that partner and can leave its room through isMovable.
     */
    private int charactorType;
    private String satisfactionString;
    /**
     * Index into the Constants animation tables for this customer's look. The value 11 also
     * enables lobby roaming over movingNode and changes the idle thresholds in state 6.
     */
    private int cusotmerAnimGGID;
    /**
     * Base idle length, read through getIdleTime, which a collected power-up with id 0 overrides.
     */
    private int idleTime;
    /**
     * Couch slot claimed on entering state 12. While the customer is seated, getCustomerX and
     * getCustomerY return the slot's coordinates; entering state 10 or 15 releases it.
     */
    private XYPosition couchXYPostion;

    /**
     * Scratch value for the double-money bonus. addPayment and doPayment reset it to 0 before each
     * use, so a previous sale's margin is never reused.
     */
    float profit = 0.0f;
    /**
     * Tint passed to the progress bar. Only the laundry and room-cleaning branches of
     * paintProgressBar assign it, so other task types draw with the last value set.
     */
    int color = 0;

    /**
     * Ticks spent idle in the room or on the couch. initTask, setCanTaskAssign(false) and entry to
     * state 6 reset it. It is compared against getIdleTime to decide readiness, leaving and the
     * luggage switch.
     */
    private int idleTimeCounter;

    /**
     * Last resting or walking state left, as recorded by setCurrentState. Paint, payment
     * placement, bar placement and the return paths branch on it; 6 stands for the in-cottage
     * state and 13 for the couch state.
     */
    private int previousState;

    /**
     * Receives trolley items through customergetAngry when a laundry or luggage task runs out of
     * patience. The constructor points it at the ResortTycoonEngine singleton.
     */
    CustomerAngryListener listener;

    private static final int SILENT_HELP_MAX_DAY = 2;

    /**
     * Count of tasks started while seated in state 13. Once it reaches 1 and no task is pending,
     * state 13 sends the customer back toward its room.
     */
    private int totalTaskGeneratedInLobby;

    /**
     * Ticks without progress while waiting at reception or in state 9. At idleStatusMaxTime (200,
     * or 5 on day one of restaurant 0 after a pointer release) setForceHelp is called and the
     * count restarts; this happens only on days 1 and 2.
     */
    private int idleStatusCounter = 0;
    private int idleStatusMaxTime = 200;
    /**
     * Last rating computed by calculateTemperRating.
     */
    private int tempRating;
    /**
     * Ticks spent at the lobby waiting node in state 11, compared against watingTimeInLobby.
     */
    private int watingTimeInLobbyCounter;
    /**
     * Unused share of patience over the whole stay, in percent, shown in the exit smiley box.
     * setCustomerReaction computes it; it starts at 100.
     */
    private int totalHappinesspercent = 100;

    /**
     * Offset of the current frame's top-left corner from the customer position; the frame size is
     * stored through setWidth and setHeight. setColiisionDimention refreshes all four at the end
     * of every update.
     */
    private int collisionX, collisionY;
    private int width, height;

    /**
     * When true, setCheckoutRoom does not queue the checkout task, and setCustomerCheckOut sends
     * the partner out even if the partner cannot leave yet.
     */
    private boolean isPricehigh = false;
    /**
     * Set through leavingRoom when the partner announces it is leaving. update then forces this
     * customer into state 10 once it is idle without a task.
     */
    private boolean isPairedCustomerLeaved = false;
    private boolean isLeavingRoom = false;
    /**
     * Read through isCustomerReadyForNewTask. The idle checks in states 6 and 13 set it; initTask
     * and entry to states 6 and 13 clear it.
     */
    private boolean customerReadyForNewTask = false;

    /**
     * Whether the state 18 search found an unoccupied outing node on this pass.
     */
    private boolean isGotFreeNode;

    private Cottage occupyCottage;

    private boolean isTipPaid;
    /**
     * True once the current walk has ended. State 0 then paints the standing pose instead of
     * walking. In state 18 it means the outing is over, and in state 19 it starts the stay timer.
     */
    private boolean isPathOver;

    private boolean isVIPCustomer;

    /**
     * Running sums over the stay. totalpatienceTime adds patienceTime for each finished or failed
     * non-checkout task, and totalSatisfactionTime adds the patience actually used. Their gap
     * gives totalHappinesspercent, while remainingPatienceTime is the current meter counting up.
     */
    private int totalpatienceTime;
    private int totalSatisfactionTime;
    private int remainingPatienceTime;

    private GTantra swimGGTantra;
    private boolean showMessage;
    private boolean isMessageShown;
    private int messageDisplayCounter;
    private int messageDisplayTimer;
    /**
     * Set by showKey so that paint draws the room-key bar at reception; cleared on entry to states
     * 6 and 10.
     */
    private boolean isShowKey;
    /**
     * Tilt angles for the shaking order bar. While a message is showing, updateCounter walks
     * angleCounter back and forth over these indices.
     */
    private int[] shakeAngle = { 45, 30, 15, 0, -15, -30, -45 };
    private int angleCounter = 0;
    private boolean isSwimmer = false;
    boolean inCostume = false;
    /**
     * Half-size happy smiley drawn in the exit box in state 10. It stays null when the customer is
     * created in canvas state 8.
     */
    private Bitmap smilyImg = null;
    private CommunicationMessage message = new CommunicationMessage();

    // calculate counter for taskExecuteTime
    private int taskExecutedCounter;

    /**
     * Number of lobby nodes, 1 or 2, queued in movingNode for a look-11 customer.
     */
    private int maxNodeMovingCount;

    /**
     * Integer ids of lobby nodes (36 and 39) still to visit while roaming; entries are removed as
     * they are claimed.
     */
    private Vector movingNode = new Vector();

    // calculate counter for movementNode
    private int idleTimeCountForStayAtOneNode;
    /**
     * Pause length at each reached node, checked against idleTimeCountForStayAtOneNode in states
     * 11 and 18.
     */
    private int idleTimeForStayAtOneNode;

    /**
     * While true, state 11 in restaurant 2 shuttles between nodes 36 and 39 until
     * currentwalkPathCount passes totalWalkPathCount.
     */
    private boolean isWalkLong;
    // animations
    private GAnim walkFrontAnimInCostume;
    private GAnim walkBackAnimInCostume;
    private GAnim standFrontAnimInCostume;
    private GAnim standBackAnimInCostume;

    private GAnim sitOnCouch;

    /**
     * Idle ticks in the room since the last task started; only initTask resets it. It gates
     * roaming (more than 15) and the idle-based eligibility in isEligibleForTask.
     */
    private int idleCounterInroom;
    private int totalWalkPathCount;
    private int currentwalkPathCount;
    /**
     * Node ids from GameConstantPosition.OUTING_NODE_ID still to visit in state 18. The
     * constructor fills it and entries are removed as they are chosen.
     */
    private Vector outingTotalNode = new Vector();

    /**
     * Gems credited by doPayment for a VIP customer.
     */
    private static int VIP_GEMS = 10;

    /**
     * Set when the state 19 stay ends. State 15 then marks the task delivered on arrival and
     * returns to the previous resting state.
     */
    private boolean returnToRoom;
    private boolean updatePathUptoRoom;

    private LineWalkerWithtFloat lineInsideToRoom = new LineWalkerWithtFloat();

    /**
     * Movement in state 10 runs only while this is true. Entry to state 10 sets it after the exit
     * path and feedback nodes are prepared.
     */
    private boolean isCheckOut;
    /**
     * Nodes of the exit path, without lift nodes 9 and 10. getFeedbackXY picks from them the node
     * where the exit message appears.
     */
    private Vector messageNode = new Vector();

    /**
     * Bob state for the order bar: the direction flag, the current offset in pixels, the step per
     * move (1, or 2 once patience is in the last band) and a tick counter that lets the offset
     * move only every second tick.
     */
    private boolean ismovingUp;
    private int vibCounter;
    private int vibrateupdateCounter = 1;
    private int updateCtr;

    /**
     * Exit-path node at which the feedback message pops up, once, in state 10.
     */
    private Node tempNode;
    /**
     * In state 18, true while paused at a node. Paint then shows the standing pose and may turn
     * the customer to a fixed facing.
     */
    private boolean isStop;

    /**
     * Partner that is told through leavingRoom when this customer leaves; set in removeTask and
     * setCustomerCheckOut.
     */
    PairedCustomerLeaving custoermlistner;

    /**
     * Set on entry to states 11 and 12. Once it is set, isMovable no longer lets a companion leave
     * its room.
     */
    private boolean isComeInLobby;
    /**
     * Static, so one flag is shared by every Customer instance.
     * Static, so it is shared by every customer and outlives a level. resetStaticVariable clears
     * it.
     * Static, so it is shared by all customers: only one customer at a time may start roaming the
     * lobby nodes from its room. It is set when roaming starts in state 6 and cleared in state 11
     * once movingNode is used up.
     */
    private static boolean lobbyAlreadyOccupy = false;

    /**
     * Ticks to linger at the lobby waiting node before heading back to the room.
     */
    private int watingTimeInLobby = 30;
    /**
     * Lobby node picked at random from waitingNodeAreyForCustomer on entry to state 11.
     */
    private int WaitingNodeID;

    private int customerID;

    private int customerY;

    private int Customerdirection;

    private GAnim walkFrontAnim;

    private GAnim standFrontAnim;

    private GAnim walkBackAnim;

    private GAnim standBackAnim;

    /**
     * Grace period of 200 ticks before patience starts to run in states 2, 7 and 9.
     * safeTimeWaitingCounter counts it and initTask resets it.
     */
    private int safeTimeForWaiting;

    /**
     * Pool animation picked at random for swimmers outside restaurants 2 and 3; drawn in state 17
     * in restaurants 0 and 1.
     */
    private GAnim customerAtPool;

    /**
     * Ticks (185) spent in state 8 before moving on to state 9.
     */
    private int waitingTime;

    private GAnim drinkingAnim;
    private GAnim reading_newspaperAnim;
    private GAnim reading_magzineAnim;
    float val;

    private int totalTaskToBePerfromed;

    LineWalker lineWalkerForCoin = new LineWalker();
    LineWalker lineWalkerForTip = new LineWalker();

    Bitmap iconImag;

    /**
     * Position produced by walking. getCustomerX and getCustomerY substitute couch or pool
     * coordinates in some states.
     */
    private int customerX;
    boolean isHandle = false;
    private GTantra customerTantra;
    private int watingCounter = 0;
    private int danceShowTime = 0;
    private int safeTimeWaitingCounter = 0;
    private int watingTimeCounter = 0;

    /**
     * Creates the customer at spawningNode with its timers, animations and patience. The starting
     * state passes through setCurrentState so its entry actions run, except in canvas state 8,
     * where every customer starts in state 18.
     */
    public Customer(int customerID, int groupID, int pairedOrSingle, int charactorType, Node spawningNode, int patienceTime, int idleTime, int totalTaskToBePerfromed, GTantra customerAnimGGTantra, int state, Graphs graph,
	    int cusotmerAnimGGID, boolean isVIP, boolean isSwimmer, GTantra swimGGTantra) {
	super();
	danceShowTime = 0;
	if (ResortTycoonCanvas.getCanvasState() == 8) {
	    state = 18;
	} else {
	    smilyImg = GraphicsUtil.getResizedBitmap(Constants.SMILY_HAPPY.getImage(), Constants.SMILY_HAPPY.getHeight() * 50 / 100, Constants.SMILY_HAPPY.getWidth() * 50 / 100);
	}
	idleStatusCounter = 0;
	// In canvas state 8 isPathOver starts false so that state 18 walks. Elsewhere it starts true,
	// so state 0 paints the standing pose until a path is planned.
	if (ResortTycoonCanvas.getCanvasState() == 8) {
	    isPathOver = false;
	} else {
	    isPathOver = true;
	}
	idleStatusMaxTime = 200;
	this.graph = graph;
	isMessageShown = false;
	setGroupID(groupID);
	this.customerID = customerID;
	setCusotmerAnimGGID(cusotmerAnimGGID);
	setpairdOrSingle(pairedOrSingle);
	setCharactorType(charactorType);
	setCurrentNode(spawningNode);
	this.patienceTime = patienceTime;
	setIdleTime(idleTime);
	setPerformedTasks(new Vector());
	this.totalTaskToBePerfromed = totalTaskToBePerfromed;
	happyPercentage = 100;
	this.charactorType = charactorType;
	this.customerTantra = customerAnimGGTantra;
	customerX = spawningNode.getX();
	customerY = spawningNode.getY();
	Customerdirection = DIRECTION_BACK_LEFT;
	// Base walking and standing animations, chosen by the look index; setColiisionDimention and
	// the paint methods use them in most states.
	walkFrontAnim = new GAnim(customerTantra, Constants.customerWalkfrontAnim[getCusotmerAnimGGID()]);
	standFrontAnim = new GAnim(customerTantra, Constants.customerStandfrontAnim[getCusotmerAnimGGID()]);
	walkBackAnim = new GAnim(customerTantra, Constants.customerWalkBackAnim[getCusotmerAnimGGID()]);
	standBackAnim = new GAnim(customerTantra, Constants.customerStandBackAnim[getCusotmerAnimGGID()]);
	// This call comes after graph, the look and the animations are set, because the entry actions
	// of states such as 10, 11 and 12 plan paths through graph. occupyCottage is still null here,
	// so the cottage-related entry steps are skipped.
	setCurrentState(state);
	setListener(ResortTycoonEngine.getInstance());
	setVIPCustomer(isVIP);
	totalpatienceTime = 0;
	totalSatisfactionTime = 0;
	remainingPatienceTime = 0;
	safeTimeForWaiting = 200;
	safeTimeWaitingCounter = 0;
	waitingTime = 185;
	messageDisplayTimer = 30;
	isGotFreeNode = false;
	watingCounter = 0;
	setSwimmer(isSwimmer);
	this.swimGGTantra = swimGGTantra;
	currentwalkPathCount = 0;

	// Swimmers get costume walk animations. Restaurants 2 and 3 take them from the customer sheet
	// (ids 10/11 or 0/1); every other restaurant takes walk, stand and pool animations from
	// swimGGTantra.
	if (isSwimmer()) {
	    if (ResortTycoonCanvas.getRestaurantID() == 2) {
		walkFrontAnimInCostume = new GAnim(customerTantra, 10);
		walkBackAnimInCostume = new GAnim(customerTantra, 11);
	    } else if (ResortTycoonCanvas.getRestaurantID() == 3) {
		walkFrontAnimInCostume = new GAnim(customerTantra, 0);
		walkBackAnimInCostume = new GAnim(customerTantra, 1);
	    } else {
		walkFrontAnimInCostume = new GAnim(swimGGTantra, 0);
		walkBackAnimInCostume = new GAnim(swimGGTantra, 1);
		standFrontAnimInCostume = new GAnim(swimGGTantra, 2);
		standBackAnimInCostume = new GAnim(swimGGTantra, 3);

		// The parity of a random number picks one of two pool animations.
		if (Util.getRandomNumber(0, Integer.MAX_VALUE) % 2 == 0) {
		    customerAtPool = new GAnim(swimGGTantra, 10);
		} else {
		    customerAtPool = new GAnim(swimGGTantra, 11);
		}
	    }
	}

	outingTotalNode.removeAllElements();
	currentwalkPathCount = 0;

	isWalkLong = false;
	// Couch and lobby item animations. Restaurant 2 builds only the couch and magazine animations,
	// and none at all for look 11. The other restaurants also build the drinking and newspaper
	// animations that paint uses in state 14.
	if (ResortTycoonCanvas.getRestaurantID() == 2) {
	    if (cusotmerAnimGGID != 11) {
		sitOnCouch = new GAnim(customerTantra, Constants.customerSittingOnCouch[ResortTycoonCanvas.getRestaurantID()][getCusotmerAnimGGID()]);
		reading_magzineAnim = new GAnim(customerTantra, Constants.customer_MagzineOrderFromCouch[ResortTycoonCanvas.getRestaurantID()][getCusotmerAnimGGID()]);
	    }
	} else {
	    sitOnCouch = new GAnim(customerTantra, Constants.customerSittingOnCouch[ResortTycoonCanvas.getRestaurantID()][getCusotmerAnimGGID()]);
	    drinkingAnim = new GAnim(customerTantra, Constants.customer_ColdDrinksOrderFromCouch[getCusotmerAnimGGID()]);
	    reading_newspaperAnim = new GAnim(customerTantra, Constants.customer_NewspaperOrderFromCouch[getCusotmerAnimGGID()]);
	    reading_magzineAnim = new GAnim(customerTantra, Constants.customer_MagzineOrderFromCouch[ResortTycoonCanvas.getRestaurantID()][getCusotmerAnimGGID()]);

	}

	// Look 11 roams the lobby, and the random draw decides how many nodes to visit and in what
	// order. For 12, even gives two nodes and 12 % 4 == 0 puts 36 before 39. For 9, odd gives one
	// node and 9 % 3 == 0 picks 36. For 7 it picks 39.
	if (cusotmerAnimGGID == 11) {
	    int determineNumberToMove = Util.getRandomNumber(1, 250);
	    movingNode.removeAllElements();

	    maxNodeMovingCount = determineNumberToMove % 2 == 0 ? 2 : 1;
	    if (maxNodeMovingCount == 1) {
		if (determineNumberToMove % 3 == 0) {

		    movingNode.add(36);
		} else {
		    movingNode.add(39);

		}
	    } else {

		if (determineNumberToMove % 4 == 0) {

		    movingNode.add(36);

		    movingNode.add(39);
		} else {
		    movingNode.add(39);

		    movingNode.add(36);

		}
	    }

	    totalWalkPathCount = 0;
	    idleTimeCountForStayAtOneNode = 0;
	    // Pause at each roaming node, drawn by Util.getRandomNumber(10, 25); totalWalkPathCount
	    // bounds the shuttling between nodes 36 and 39.
	    idleTimeForStayAtOneNode = Util.getRandomNumber(10, 25);
	    if (maxNodeMovingCount % 1 == 0) {
		isWalkLong = true;
		totalWalkPathCount = Util.getRandomNumber(2, 3);
	    } else {
		isWalkLong = false;
	    }
	    // A roaming customer always has exactly two tasks to perform.
	    this.totalTaskToBePerfromed = 2;

	}

	outingTotalNode.removeAllElements();

	// Outing nodes for state 18 come from row 0 of the restaurant's OUTING_NODE_ID table for
	// character type 0, and from row 1 for any other type. The ids are stored as Integer objects.
	if (this.charactorType == 0) {
	    for (int i = 0; i < GameConstantPosition.OUTING_NODE_ID[ResortTycoonCanvas.getRestaurantID()][0].length; i++) {
		outingTotalNode.add(GameConstantPosition.OUTING_NODE_ID[ResortTycoonCanvas.getRestaurantID()][0][i]);
	    }
	} else {
	    for (int i = 0; i < GameConstantPosition.OUTING_NODE_ID[ResortTycoonCanvas.getRestaurantID()][1].length; i++) {
		outingTotalNode.add(GameConstantPosition.OUTING_NODE_ID[ResortTycoonCanvas.getRestaurantID()][1][i]);
	    }
	}

	// Counter and limit get the same value, so the first check in state 18 finds the pause already
	// over and the customer moves on as soon as its first walk ends. Later pauses start from 0 and
	// last the drawn 25 to 40 ticks.
	if (ResortTycoonCanvas.getCanvasState() == 8) {
	    idleTimeCountForStayAtOneNode = 0;
	    idleTimeCountForStayAtOneNode = idleTimeForStayAtOneNode = Util.getRandomNumber(25, 40);
	}

    }

	/**
	 * Works out and pays out the coin reward for a finished task, depending on
	 * the task type and where the customer is seated.
	 */
	private void addPayment() {
		// Clears any margin left over from an earlier payment.
		profit=0.0f;
		
		// Types 0 to 5 are sales: they credit today's profit and fly a coin from the cottage or
		// couch. Types 6 and 7 grant XP only, and any other type pays nothing here. Example: a
		// sandwich selling at 10 that cost 6, with power-up 2 collected, gives profit 4, a coin
		// worth 14, and today's profit raised by 14.
		switch (currentTask.getTaskType()) {
		case 0:
		{
			// the double money power-up adds the item's margin on top of the price
			if(PowerUpsManager.getPower() != null && PowerUpsManager.getPower().getId() == 2 && PowerUpsManager.getPower().isCollected()){
				profit = Kitchen.getInstance().getSandwichStand().getCurrentSellingPrice() - Kitchen.getInstance().getSandwichStand().getBuyingPrice();
			}
			
			// Character type 0 always gets the coin anchored at its cottage, so occupyCottage must
			// be set. The path below may anchor it at the couch instead.
			if(charactorType == 0)
			{
				CoinCollection coinCollection = new CoinCollection(3, Kitchen.getInstance().getSandwichStand().getCurrentSellingPrice()+profit);
				ResortTycoonEngine.getInstance().setTodaysProfit(ResortTycoonCanvas.getpreciousVal(ResortTycoonEngine.getInstance().getTodaysProfit() + Kitchen.getInstance().getSandwichStand().getCurrentSellingPrice() + profit));
				// cottageXPPosition is indexed by cottage id minus one, so cottage ids start at 1.
				coinCollection.init(occupyCottage.getCenterX(),occupyCottage.getCenterY(),
						GameConstantPosition.cottageXPPosition[ResortTycoonCanvas.getRestaurantID()][occupyCottage.getCottageID()-1][0],
						GameConstantPosition.cottageXPPosition[ResortTycoonCanvas.getRestaurantID()][occupyCottage.getCottageID()-1][1]);
				Hud.getInstance().addRewards(coinCollection); 
				break;
			}
			CoinCollection coinCollection = new CoinCollection(3, Kitchen.getInstance().getSandwichStand().getCurrentSellingPrice()+profit);
			ResortTycoonEngine.getInstance().setTodaysProfit(ResortTycoonCanvas.getpreciousVal(ResortTycoonEngine.getInstance().getTodaysProfit() + Kitchen.getInstance().getSandwichStand().getCurrentSellingPrice() + profit));
			
			// Customer seated in the lobby: the coin starts at the customer position, which
			// getCustomerX and getCustomerY give as the couch slot. It flies to the XP spot of
			// couch 1 (node 23, slot id 0 or the other slot), or to that of couch 2 for any other
			// node.
			if(getPreviousState() == 13)
			{
				if(currentNode.getNodeId() == 23)
				{
					if(couchXYPostion.getID() == 0)
						coinCollection.init(this.getCustomerX(), this.getCustomerY(),GameConstantPosition.couch_1_XP_Posistion1[ResortTycoonCanvas.getRestaurantID()][0],GameConstantPosition.couch_1_XP_Posistion1[ResortTycoonCanvas.getRestaurantID()][1]);
					else
						coinCollection.init(this.getCustomerX(), this.getCustomerY(),GameConstantPosition.couch_1_XP_Posistion2[ResortTycoonCanvas.getRestaurantID()][0],GameConstantPosition.couch_1_XP_Posistion2[ResortTycoonCanvas.getRestaurantID()][1]);
				}
				else
					coinCollection.init(this.getCustomerX(), this.getCustomerY(),GameConstantPosition.couch_2_XP_Pos[ResortTycoonCanvas.getRestaurantID()][0],GameConstantPosition.couch_2_XP_Pos[ResortTycoonCanvas.getRestaurantID()][1]);
			}
			else
				coinCollection.init(occupyCottage.getCenterX(),occupyCottage.getCenterY(),
						GameConstantPosition.cottageXPPosition[ResortTycoonCanvas.getRestaurantID()][occupyCottage.getCottageID()-1][0],
						GameConstantPosition.cottageXPPosition[ResortTycoonCanvas.getRestaurantID()][occupyCottage.getCottageID()-1][1]);
			
			Hud.getInstance().addRewards(coinCollection); 
			break;
		}
		// Same flow as the sandwich case, priced from the green salad stand.
		case 1:
		{
			if(PowerUpsManager.getPower() != null && PowerUpsManager.getPower().getId() == 2 && PowerUpsManager.getPower().isCollected()){
				profit = Kitchen.getInstance().getGreenSaladStand().getCurrentSellingPrice() - Kitchen.getInstance().getGreenSaladStand().getBuyingPrice();
			}
			
			if(charactorType == 0)
			{
				CoinCollection coinCollection = new CoinCollection(3, Kitchen.getInstance().getGreenSaladStand().getCurrentSellingPrice()+profit);
				ResortTycoonEngine.getInstance().setTodaysProfit(ResortTycoonCanvas.getpreciousVal(ResortTycoonEngine.getInstance().getTodaysProfit() + Kitchen.getInstance().getGreenSaladStand().getCurrentSellingPrice() + profit));
				coinCollection.init(occupyCottage.getCenterX(),occupyCottage.getCenterY(),
						GameConstantPosition.cottageXPPosition[ResortTycoonCanvas.getRestaurantID()][occupyCottage.getCottageID()-1][0],
						GameConstantPosition.cottageXPPosition[ResortTycoonCanvas.getRestaurantID()][occupyCottage.getCottageID()-1][1]);
				Hud.getInstance().addRewards(coinCollection); 
				break;
			}
			CoinCollection coinCollection = new CoinCollection(3, Kitchen.getInstance().getGreenSaladStand().getCurrentSellingPrice()+profit);
			ResortTycoonEngine.getInstance().setTodaysProfit(ResortTycoonCanvas.getpreciousVal(ResortTycoonEngine.getInstance().getTodaysProfit() + Kitchen.getInstance().getGreenSaladStand().getCurrentSellingPrice() + profit));
			
			if(getPreviousState() == 13)
			{
				if(currentNode.getNodeId() == 23)
				{
					if(couchXYPostion.getID() == 0)
						coinCollection.init(this.getCustomerX(), this.getCustomerY(),GameConstantPosition.couch_1_XP_Posistion1[ResortTycoonCanvas.getRestaurantID()][0],GameConstantPosition.couch_1_XP_Posistion1[ResortTycoonCanvas.getRestaurantID()][1]);
					else
						coinCollection.init(this.getCustomerX(), this.getCustomerY(),GameConstantPosition.couch_1_XP_Posistion2[ResortTycoonCanvas.getRestaurantID()][0],GameConstantPosition.couch_1_XP_Posistion2[ResortTycoonCanvas.getRestaurantID()][1]);
				}
				else
					coinCollection.init(this.getCustomerX(), this.getCustomerY(),GameConstantPosition.couch_2_XP_Pos[ResortTycoonCanvas.getRestaurantID()][0],GameConstantPosition.couch_2_XP_Pos[ResortTycoonCanvas.getRestaurantID()][1]);
			}
			else
				coinCollection.init(occupyCottage.getCenterX(),occupyCottage.getCenterY(),
						GameConstantPosition.cottageXPPosition[ResortTycoonCanvas.getRestaurantID()][occupyCottage.getCottageID()-1][0],
						GameConstantPosition.cottageXPPosition[ResortTycoonCanvas.getRestaurantID()][occupyCottage.getCottageID()-1][1]);
			
			Hud.getInstance().addRewards(coinCollection);
			break;	
		}
		// Same flow, priced from ColdDrinkORSoftieStand.
		case 2:  
		{
			if(PowerUpsManager.getPower() != null && PowerUpsManager.getPower().getId() == 2 && PowerUpsManager.getPower().isCollected()){
				profit = ColdDrinkORSoftieStand.getInstance().getCurrentSellingPrice() - ColdDrinkORSoftieStand.getInstance().getBuyingPrice();
			}
			
			if(charactorType == 0)
			{
				CoinCollection coinCollection = new CoinCollection(3, ColdDrinkORSoftieStand.getInstance().getCurrentSellingPrice()+profit);
				ResortTycoonEngine.getInstance().setTodaysProfit(ResortTycoonCanvas.getpreciousVal(ResortTycoonEngine.getInstance().getTodaysProfit() + ColdDrinkORSoftieStand.getInstance().getCurrentSellingPrice() + profit));
				coinCollection.init(occupyCottage.getCenterX(),occupyCottage.getCenterY(),
						GameConstantPosition.cottageXPPosition[ResortTycoonCanvas.getRestaurantID()][occupyCottage.getCottageID()-1][0],
						GameConstantPosition.cottageXPPosition[ResortTycoonCanvas.getRestaurantID()][occupyCottage.getCottageID()-1][1]);
				Hud.getInstance().addRewards(coinCollection); 
				break;
			}
			CoinCollection coinCollection = new CoinCollection(3, ColdDrinkORSoftieStand.getInstance().getCurrentSellingPrice()+profit);
			ResortTycoonEngine.getInstance().setTodaysProfit(ResortTycoonCanvas.getpreciousVal(ResortTycoonEngine.getInstance().getTodaysProfit() + ColdDrinkORSoftieStand.getInstance().getCurrentSellingPrice() + profit));
			
			if(getPreviousState() == 13)
			{
				if(currentNode.getNodeId() == 23)
				{
					if(couchXYPostion.getID() == 0)
						coinCollection.init(this.getCustomerX(), this.getCustomerY(),GameConstantPosition.couch_1_XP_Posistion1[ResortTycoonCanvas.getRestaurantID()][0],GameConstantPosition.couch_1_XP_Posistion1[ResortTycoonCanvas.getRestaurantID()][1]);
					else
						coinCollection.init(this.getCustomerX(), this.getCustomerY(),GameConstantPosition.couch_1_XP_Posistion2[ResortTycoonCanvas.getRestaurantID()][0],GameConstantPosition.couch_1_XP_Posistion2[ResortTycoonCanvas.getRestaurantID()][1]);
				}
				else
					coinCollection.init(this.getCustomerX(), this.getCustomerY(),GameConstantPosition.couch_2_XP_Pos[ResortTycoonCanvas.getRestaurantID()][0],GameConstantPosition.couch_2_XP_Pos[ResortTycoonCanvas.getRestaurantID()][1]);
			}
			else
				coinCollection.init(occupyCottage.getCenterX(),occupyCottage.getCenterY(),
						GameConstantPosition.cottageXPPosition[ResortTycoonCanvas.getRestaurantID()][occupyCottage.getCottageID()-1][0],
						GameConstantPosition.cottageXPPosition[ResortTycoonCanvas.getRestaurantID()][occupyCottage.getCottageID()-1][1]);
			
			Hud.getInstance().addRewards(coinCollection); 				
			break;
		}
		// Same flow, priced from MagzineStand.
		case 3:
		{
			if(PowerUpsManager.getPower() != null && PowerUpsManager.getPower().getId() == 2 && PowerUpsManager.getPower().isCollected()){
				profit = MagzineStand.getInstance().getCurrentSellingPrice() - MagzineStand.getInstance().getBuyingPrice();
			}
			
			if(charactorType == 0)
			{
				CoinCollection coinCollection = new CoinCollection(3, MagzineStand.getInstance().getCurrentSellingPrice()+profit);
				ResortTycoonEngine.getInstance().setTodaysProfit(ResortTycoonCanvas.getpreciousVal(ResortTycoonEngine.getInstance().getTodaysProfit() + MagzineStand.getInstance().getCurrentSellingPrice() + profit));
				coinCollection.init(occupyCottage.getCenterX(),occupyCottage.getCenterY(),
						GameConstantPosition.cottageXPPosition[ResortTycoonCanvas.getRestaurantID()][occupyCottage.getCottageID()-1][0],
						GameConstantPosition.cottageXPPosition[ResortTycoonCanvas.getRestaurantID()][occupyCottage.getCottageID()-1][1]);
				Hud.getInstance().addRewards(coinCollection); 
				break;
			}
			CoinCollection coinCollection = new CoinCollection(3, MagzineStand.getInstance().getCurrentSellingPrice()+profit);
			ResortTycoonEngine.getInstance().setTodaysProfit(ResortTycoonCanvas.getpreciousVal(ResortTycoonEngine.getInstance().getTodaysProfit() + MagzineStand.getInstance().getCurrentSellingPrice() + profit));
			
			if(getPreviousState() == 13)
			{
				if(currentNode.getNodeId() == 23)
				{
					if(couchXYPostion.getID() == 0)
						coinCollection.init(this.getCustomerX(), this.getCustomerY(),GameConstantPosition.couch_1_XP_Posistion1[ResortTycoonCanvas.getRestaurantID()][0],GameConstantPosition.couch_1_XP_Posistion1[ResortTycoonCanvas.getRestaurantID()][1]);
					else
						coinCollection.init(this.getCustomerX(), this.getCustomerY(),GameConstantPosition.couch_1_XP_Posistion2[ResortTycoonCanvas.getRestaurantID()][0],GameConstantPosition.couch_1_XP_Posistion2[ResortTycoonCanvas.getRestaurantID()][1]);
				}
				else
					coinCollection.init(this.getCustomerX(), this.getCustomerY(),GameConstantPosition.couch_2_XP_Pos[ResortTycoonCanvas.getRestaurantID()][0],GameConstantPosition.couch_2_XP_Pos[ResortTycoonCanvas.getRestaurantID()][1]);
			}
			else
				coinCollection.init(occupyCottage.getCenterX(),occupyCottage.getCenterY(),
						GameConstantPosition.cottageXPPosition[ResortTycoonCanvas.getRestaurantID()][occupyCottage.getCottageID()-1][0],
						GameConstantPosition.cottageXPPosition[ResortTycoonCanvas.getRestaurantID()][occupyCottage.getCottageID()-1][1]);
			
			Hud.getInstance().addRewards(coinCollection); 
			break;
		}
		// Costume sale: the coin is always anchored at the cottage, whatever the character type or
		// previous state.
		case 4: 
		{
			if(PowerUpsManager.getPower() != null && PowerUpsManager.getPower().getId() == 2 && PowerUpsManager.getPower().isCollected()){
				profit = SwimmingCostumeStand.getInstance().getCurrentSellingPrice() - SwimmingCostumeStand.getInstance().getBuyingPrice();
			}
			
			CoinCollection coinCollection = new CoinCollection(3, SwimmingCostumeStand.getInstance().getCurrentSellingPrice()+profit);
			ResortTycoonEngine.getInstance().setTodaysProfit(ResortTycoonCanvas.getpreciousVal(ResortTycoonEngine.getInstance().getTodaysProfit() + SwimmingCostumeStand.getInstance().getCurrentSellingPrice() + profit));

			coinCollection.init(occupyCottage.getCenterX(),occupyCottage.getCenterY(),
					GameConstantPosition.cottageXPPosition[ResortTycoonCanvas.getRestaurantID()][occupyCottage.getCottageID()-1][0],
					GameConstantPosition.cottageXPPosition[ResortTycoonCanvas.getRestaurantID()][occupyCottage.getCottageID()-1][1]);
			
			Hud.getInstance().addRewards(coinCollection); 
			break;
		}
		// Same flow as the food cases, priced from MocktailCounter.
		case 5:
		{
			if(PowerUpsManager.getPower() != null && PowerUpsManager.getPower().getId() == 2 && PowerUpsManager.getPower().isCollected()){
				profit = MocktailCounter.getInstance().getCurrentSellingPrice() - MocktailCounter.getInstance().getBuyingPrice();
			}
			
			if(charactorType == 0)
			{
				CoinCollection coinCollection = new CoinCollection(3, MocktailCounter.getInstance().getCurrentSellingPrice()+profit);
				ResortTycoonEngine.getInstance().setTodaysProfit(ResortTycoonCanvas.getpreciousVal(ResortTycoonEngine.getInstance().getTodaysProfit() + MocktailCounter.getInstance().getCurrentSellingPrice() + profit));
				coinCollection.init(occupyCottage.getCenterX(),occupyCottage.getCenterY(),
						GameConstantPosition.cottageXPPosition[ResortTycoonCanvas.getRestaurantID()][occupyCottage.getCottageID()-1][0],
						GameConstantPosition.cottageXPPosition[ResortTycoonCanvas.getRestaurantID()][occupyCottage.getCottageID()-1][1]);
				Hud.getInstance().addRewards(coinCollection); 
				break;
			}
			CoinCollection coinCollection = new CoinCollection(3, MocktailCounter.getInstance().getCurrentSellingPrice()+profit);
			ResortTycoonEngine.getInstance().setTodaysProfit(ResortTycoonCanvas.getpreciousVal(ResortTycoonEngine.getInstance().getTodaysProfit() + MocktailCounter.getInstance().getCurrentSellingPrice() + profit));
			
			if(getPreviousState() == 13)
			{
				if(currentNode.getNodeId() == 23)
				{
					if(couchXYPostion.getID() == 0)
						coinCollection.init(this.getCustomerX(), this.getCustomerY(),GameConstantPosition.couch_1_XP_Posistion1[ResortTycoonCanvas.getRestaurantID()][0],GameConstantPosition.couch_1_XP_Posistion1[ResortTycoonCanvas.getRestaurantID()][1]);
					else
						coinCollection.init(this.getCustomerX(), this.getCustomerY(),GameConstantPosition.couch_1_XP_Posistion2[ResortTycoonCanvas.getRestaurantID()][0],GameConstantPosition.couch_1_XP_Posistion2[ResortTycoonCanvas.getRestaurantID()][1]);
				}
				else
					coinCollection.init(this.getCustomerX(), this.getCustomerY(),GameConstantPosition.couch_2_XP_Pos[ResortTycoonCanvas.getRestaurantID()][0],GameConstantPosition.couch_2_XP_Pos[ResortTycoonCanvas.getRestaurantID()][1]);
			}
			else
				coinCollection.init(occupyCottage.getCenterX(),occupyCottage.getCenterY(),
						GameConstantPosition.cottageXPPosition[ResortTycoonCanvas.getRestaurantID()][occupyCottage.getCottageID()-1][0],
						GameConstantPosition.cottageXPPosition[ResortTycoonCanvas.getRestaurantID()][occupyCottage.getCottageID()-1][1]);
			
			Hud.getInstance().addRewards(coinCollection); 
			break;
		}
		case 6: 
		{
			// restaurants 0, 2 and 3 reward the newspaper, the others the laundry
			if(ResortTycoonCanvas.getRestaurantID()==0 || ResortTycoonCanvas.getRestaurantID()==2 || ResortTycoonCanvas.getRestaurantID()==3)
			{
				// Newspaper XP goes to both character types. It is placed at the cottage for type
				// 0, and at the couch or cottage for the other type.
				if(charactorType == 0)
				{
					CoinCollection coinCollection1 = new CoinCollection(2, LevelCreator.NEWSPAPER_XP);

					coinCollection1.init(occupyCottage.getCenterX(),occupyCottage.getCenterY(),
					GameConstantPosition.cottageXPPosition[ResortTycoonCanvas.getRestaurantID()][occupyCottage.getCottageID()-1][0],
					GameConstantPosition.cottageXPPosition[ResortTycoonCanvas.getRestaurantID()][occupyCottage.getCottageID()-1][1]);

					Hud.getInstance().addRewards(coinCollection1); 
					break;
				}
				CoinCollection coinCollection1 = new CoinCollection(2, LevelCreator.NEWSPAPER_XP);
				if(getPreviousState() == 13)
				{	
					if(currentNode.getNodeId() == 23)
					{
						if(couchXYPostion.getID() == 0)
							coinCollection1.init(this.getCustomerX(), this.getCustomerY(),GameConstantPosition.couch_1_XP_Posistion1[ResortTycoonCanvas.getRestaurantID()][0],GameConstantPosition.couch_1_XP_Posistion1[ResortTycoonCanvas.getRestaurantID()][1]);
						else
							coinCollection1.init(this.getCustomerX(), this.getCustomerY(),GameConstantPosition.couch_1_XP_Posistion2[ResortTycoonCanvas.getRestaurantID()][0],GameConstantPosition.couch_1_XP_Posistion2[ResortTycoonCanvas.getRestaurantID()][1]);
					}
					else
						coinCollection1.init(this.getCustomerX(), this.getCustomerY(),GameConstantPosition.couch_2_XP_Pos[ResortTycoonCanvas.getRestaurantID()][0],GameConstantPosition.couch_2_XP_Pos[ResortTycoonCanvas.getRestaurantID()][1]);
				}
				else
					coinCollection1.init(occupyCottage.getCenterX(),occupyCottage.getCenterY(),
						GameConstantPosition.cottageXPPosition[ResortTycoonCanvas.getRestaurantID()][occupyCottage.getCottageID()-1][0],
						GameConstantPosition.cottageXPPosition[ResortTycoonCanvas.getRestaurantID()][occupyCottage.getCottageID()-1][1]);

				Hud.getInstance().addRewards(coinCollection1); 
				break;
			}
			// Laundry XP is granted to character type 0 only; the other type gets no reward for
			// this task.
			if(charactorType == 0)
			{
				CoinCollection coinCollection2 = new CoinCollection(2, LevelCreator.LAUNDRY_XP);
				coinCollection2.init(occupyCottage.getCenterX(),occupyCottage.getCenterY(),
				GameConstantPosition.cottageXPPosition[ResortTycoonCanvas.getRestaurantID()][occupyCottage.getCottageID()-1][0],
				GameConstantPosition.cottageXPPosition[ResortTycoonCanvas.getRestaurantID()][occupyCottage.getCottageID()-1][1]);

				Hud.getInstance().addRewards(coinCollection2); 
			}
			break;
		}
		// Luggage XP, for character type 0 only.
		case 7: 
			if(charactorType == 0)
			{
				CoinCollection coinCollection3 = new CoinCollection(2, LevelCreator.LUGGAGE_XP);
				coinCollection3.init(occupyCottage.getCenterX(),occupyCottage.getCenterY(),
				GameConstantPosition.cottageXPPosition[ResortTycoonCanvas.getRestaurantID()][occupyCottage.getCottageID()-1][0],
				GameConstantPosition.cottageXPPosition[ResortTycoonCanvas.getRestaurantID()][occupyCottage.getCottageID()-1][1]);

				Hud.getInstance().addRewards(coinCollection3);
			}
			break;
		default:
			break;
		}
		
	}

	private boolean isShowMessage() {
		return showMessage;
	}

	/**
	 * Builds the burst effect that accompanies a coin. Only blast type 0 creates one; any other
	 * type returns null. doPayment uses type 0 with value 0.
	 */
	public static CoinColletionEffect makeBlastOfType(int nPosX, int nPosY, int nBlastType, int nValue) {
		CoinColletionEffect coinColletionEffect =  null;
		switch (nBlastType) {

		case 0:
			coinColletionEffect = new CoinColletionEffect();
			coinColletionEffect.init(nPosX, nPosY, nValue);
			break;

		default:
			break;
		}
		return coinColletionEffect;
	}

	/**
	 * The rating is the share of patience left, in percent. remainingPatienceTime counts up, so
	 * patience 400 with 100 used gives (400 - 100) * 100 / 400 = 75. State 10 always rates 0. Any
	 * rating under 100, meaning any patience used, turns on the HUD red tint.
	 */
	private int calculateTemperRating(int state) {
		int tempCutomerPatienceTime=(patienceTime-remainingPatienceTime);
        if(state==10){
        	tempRating=0;
        }else{
        	tempRating=(int) (float)(tempCutomerPatienceTime*100/patienceTime);
        }
        if(tempRating<100)
        Hud.setRedTint(true);
		return tempRating;
	}

	 /**
	  * Current bob offset, added to the bar's y position.
	  */
	 private int getCounter() {
		return vibCounter;
	}

	/**
	 * Picks a random exit-path node as the spot for the feedback popup in state 10. With an empty
	 * list, tempNode keeps its previous value.
	 */
	private void getFeedbackXY() {
		 if(!messageNode.isEmpty())
		{
			 int random=Util.getRandomNumber(0, messageNode.size()-2);
			 tempNode=(Node) messageNode.elementAt(random);
		}
	}

	private int getIdleTime() {
		// the collected power-up with id 0 reduces the idle time to 1
		if(PowerUpsManager.getPower()!=null&&PowerUpsManager.getPower().getId()==0&&PowerUpsManager.getPower().isCollected()){
			return 1;
		}else{
		   return idleTime;
		}
	}

	/**
	 * Percent of patience used; for example, 150 of 300 gives 50. It is recomputed for any task
	 * except checkout (type 9), and at reception (state 2). For a checkout task the last value is
	 * kept, except that an untouched 100 becomes 0. With no task outside state 2, the stored value
	 * is returned unchanged.
	 */
	private int getPatiencePrecantage() {
		if((getTask()!=null && getTask().getTaskType()!=9)||getCurrentState()==2){
		  happyPercentage=(remainingPatienceTime*100)/patienceTime;
		}
		if(getTask()!=null&&getTask().getTaskType()==9&&happyPercentage==100){
			happyPercentage=0;
		}
        
	    return happyPercentage;
	}

    /**
     * Standing pose in swimming costume, using the same direction mapping as paintStandAnim.
     */
    private void paintStandAnimInCostume(Canvas g, Paint grPaint){
   if( standBackAnim!=null){
	switch (Customerdirection) {
	case 0:
		standBackAnimInCostume.render(g, getCustomerX(), getCustomerY(), 0, true,grPaint);
		break;
	case 1:
		standBackAnimInCostume.render(g, getCustomerX(), getCustomerY(), 1, true,grPaint);
		break;
	case 2:
		standFrontAnimInCostume.render(g, getCustomerX(), getCustomerY(), 0, true,grPaint);
		break;
	case 3:
		standFrontAnimInCostume.render(g, getCustomerX(), getCustomerY(), 1, true,grPaint);
		break;

	default:
		break;
	}
}

}

    /**
     * Standing pose for the current direction: the back animation for 0 and 1, the front animation
     * for 2 and 3.
     */
    private void paintStandAnim(Canvas g, Paint grPaint){
    	if( standBackAnim!=null){
    	switch (Customerdirection) {
		case 0:
			standBackAnim.render(g, getCustomerX(), getCustomerY(), 0, true,grPaint);
			break;
		case 1:
			standBackAnim.render(g, getCustomerX(), getCustomerY(), 1, true,grPaint);
			break;
		case 2:
			standFrontAnim.render(g, getCustomerX(), getCustomerY(), 0, true,grPaint);
			break;
		case 3:
			standFrontAnim.render(g, getCustomerX(), getCustomerY(), 1, true,grPaint);
			break;

		default:
			break;
		}
    	}
    	
    }

    /**
     * Draws the patience bar with an order icon. At reception it shows the room key above the
     * head; otherwise it shows the task icon at the couch or at the cottage's bar position,
     * rotating while a message is showing.
     */
    private void paintProgressBar(Canvas g, Paint grPaint) {
    	// Cleared every frame, so a task type without an icon, such as 8, draws no stale icon.
    	iconImag=null;
		Bitmap currentImage= null;
		// the bar image depends on how much patience is left
		if(getPatiencePrecantage()>=Constants.patienceTimePercantegeArray[0]&&getPatiencePrecantage()<=Constants.patienceTimePercantegeArray[1]){
			vibrateupdateCounter=1;
    		currentImage= Constants.ORDER_ICON_0.getImage();
			
		}else if(getPatiencePrecantage()>Constants.patienceTimePercantegeArray[1]&&getPatiencePrecantage()<=Constants.patienceTimePercantegeArray[2]){
			vibrateupdateCounter=1;
			currentImage= Constants.ORDER_ICON_1.getImage();
		}else {
			vibrateupdateCounter=2;
			currentImage= Constants.ORDER_ICON_2.getImage();
	            
	        }
		// At reception, the key bar is centred over the sprite and lifted by the sprite's height
		// plus a quarter of it.
		if(currentState==2){
        iconImag=Constants.ROOM_KEY_DEMAND_ICON.getImage();
        int progressBossX= getCustomerX();
      
	        GraphicsUtil.paintProgressBar(g,progressBossX+(getWidth()>>1), getCustomerY()-(getHeight())-(getHeight()>>2), grPaint, getRemainingPatienceTime(),getPatienceTime(), iconImag, color, currentImage, false, 0);
	        
		}else{
		// Icon by task type. Laundry outside restaurants 0, 2 and 3 switches both icon and tint in
		// state 9, and task 8 sets only a tint.
		if(getTask()!=null){
			switch (getTask().getTaskType()) {
			
				          case 0:
				        	  iconImag=Constants.SANDWICH_ORDER_ICON.getImage(); 
				        	  break;
				         case 1:
				        	 iconImag=Constants.SALAD_ORDER_ICON.getImage();
				        	  break;
				          case 2:
				        	  iconImag=Constants.COLD_DRINKS_ORDER_ICON.getImage();
				        	  break;
				          case 3:
				        	  iconImag=Constants.MAGZINE_ORDER_ICON.getImage(); 
				        	  break;
				         case 4:
				        	 iconImag=Constants.COSTUME_ORDER_ICON.getImage();
				        	  break;
				         case 5:
				        	  iconImag=Constants.MOCTAIL_ORDER_ICON.getImage(); 
				        	  break;
				          case 6:
				        	  if(ResortTycoonCanvas.getRestaurantID()==0||ResortTycoonCanvas.getRestaurantID()==2||ResortTycoonCanvas.getRestaurantID()==3){
				        		  iconImag=Constants.NEWSPAPER_ORDER_ICON.getImage(); 
				        	  }else{
				        		  if(getCurrentState()==9){
				        			 color=-16776961;
				        		     iconImag=Constants.LAUNDRY_COMPLETED_ORDER_ICON.getImage(); 
				        		  }else{
				        			  color=1023743;
				        		     iconImag=Constants.LAUNDRY_ORDER_ICON.getImage();
				        		  }
				        	  }
				        		 
				        	  break;
				          case 7:
			                   iconImag = TrolleyFrontView.getLuggageIcn();
				
				              break;
				          case 8:
				        	  color=65280;
				              break;
				          case 9:
				              iconImag=Constants.COIN_COLLECTION_DEMAND_ICON.getImage();

				              break;
				          default:
				        	  break;
			}
		}
		
		// While a message is showing, the bar is drawn rotated by shakeAngle[angleCounter];
		// otherwise it is drawn flat. Both branches stop drawing once the task reaches
		// TASK_EXECUTED_BY_CUSTOMER.
		if(isShowMessage()){
			if(currentTask!=null && currentTask.getCurrentTaskState() != Task.TASK_EXECUTED_BY_CUSTOMER)
			{
				// Seated customers anchor the bar to their sprite: centred horizontally, and half
				// the bar image above the frame top.
				if(previousState==13){
			        int progressBossX= getCustomerX();
					int xPos=progressBossX+(getWidth()>>1);
					int yPos=getCustomerY()+collisionY-(currentImage.getHeight()>>1);
					GraphicsUtil.paintRotatingProgressBar(g,xPos,yPos+getCounter(), grPaint, getRemainingPatienceTime(),getPatienceTime(), iconImag, color, currentImage,shakeAngle[angleCounter], null,false,0);
				}else
			if(occupyCottage.getCottageID()==5){
				if(Util.equalsIgnoreCase(Resources.getResDirectory(),"lres")){
					if(currentTask.getTaskType()==7){
					int xPos=getOccupyCottage().getProgressBarX()+(currentImage.getWidth()>>1);
					int yPos=getOccupyCottage().getProgressBarY()-(currentImage.getHeight()>>1);
					
					
					GraphicsUtil.paintRotatingProgressBar(g,xPos,yPos+getCounter(), grPaint, getRemainingPatienceTime(),getPatienceTime(), iconImag, color, currentImage,shakeAngle[angleCounter],(occupyCottage.getCottageID()+100)+"",true,320);

				}
				else
				{
					int xPos=getOccupyCottage().getProgressBarX()+(currentImage.getWidth()>>1);
					int yPos=getOccupyCottage().getProgressBarY()-(currentImage.getHeight()>>1);
					GraphicsUtil.paintRotatingProgressBar(g,xPos,yPos+getCounter(), grPaint, getRemainingPatienceTime(),getPatienceTime(), iconImag, color, currentImage,shakeAngle[angleCounter], null,true,320);

				}
				}
				else
				{
					if(currentTask.getTaskType()==7){
					int xPos=getOccupyCottage().getProgressBarX()+(currentImage.getWidth()>>1);
					int yPos=getOccupyCottage().getProgressBarY()-(currentImage.getHeight());
					GraphicsUtil.paintRotatingProgressBar(g,xPos,yPos+getCounter(), grPaint, getRemainingPatienceTime(),getPatienceTime(), iconImag, color, currentImage,shakeAngle[angleCounter],(occupyCottage.getCottageID()+100)+"",true,320);

				}
				else
				{
					int xPos=getOccupyCottage().getProgressBarX()+(currentImage.getWidth()>>1);
				int yPos=getOccupyCottage().getProgressBarY()-(currentImage.getHeight());
				GraphicsUtil.paintRotatingProgressBar(g,xPos,yPos+getCounter(), grPaint, getRemainingPatienceTime(),getPatienceTime(), iconImag, color, currentImage,shakeAngle[angleCounter], null,true,320);
				}
				}
					
				}
				else if(getOccupyCottage().getCottageID()==4){
					// Cottage 4 uses the full image height and passes 360 where cottage 5 passes
					// 320.
					if(currentTask.getTaskType()==7){
					int xPos=getOccupyCottage().getProgressBarX()+(currentImage.getWidth()>>1);
					int yPos=getOccupyCottage().getProgressBarY()-(currentImage.getHeight());
					GraphicsUtil.paintRotatingProgressBar(g,xPos,yPos+getCounter(), grPaint, getRemainingPatienceTime(),getPatienceTime(), iconImag, color, currentImage,shakeAngle[angleCounter],(occupyCottage.getCottageID()+100)+"",true,360);
				}
				else
				{
					int xPos=getOccupyCottage().getProgressBarX()+(currentImage.getWidth()>>1);
					int yPos=getOccupyCottage().getProgressBarY()-(currentImage.getHeight());
					GraphicsUtil.paintRotatingProgressBar(g,xPos,yPos+getCounter(), grPaint, getRemainingPatienceTime(),getPatienceTime(), iconImag, color, currentImage,shakeAngle[angleCounter], null,true,360);
				}
				}
				else
					if(ResortTycoonCanvas.getRestaurantID()==3){
						if(currentTask.getTaskType()==7){
							int xPos=getOccupyCottage().getProgressBarX()+(currentImage.getWidth()>>2);
							int yPos=getOccupyCottage().getProgressBarY()-(currentImage.getHeight()-(Constants.POP_UP_PADDING<<2));
							
							
							GraphicsUtil.paintRotatingProgressBar(g,xPos,yPos+getCounter(), grPaint, getRemainingPatienceTime(),getPatienceTime(), iconImag, color, currentImage,shakeAngle[angleCounter],(occupyCottage.getCottageID()+100)+"",false,0);

						}
						else
						{
							int xPos=getOccupyCottage().getProgressBarX()+(currentImage.getWidth()>>2);
							int yPos=getOccupyCottage().getProgressBarY()-(currentImage.getHeight()-(Constants.POP_UP_PADDING<<2));
							GraphicsUtil.paintRotatingProgressBar(g,xPos,yPos+getCounter(), grPaint, getRemainingPatienceTime(),getPatienceTime(), iconImag, color, currentImage,shakeAngle[angleCounter], null,false,0);
						}
					}
				
			
	        else{
	        	// Any other cottage: centred on the bar position, lifted by the full image height,
	        	// with the luggage label for type 7.
	        	if(currentTask.getTaskType()==7){
	        		int xPos=getOccupyCottage().getProgressBarX()+(currentImage.getWidth()>>1);
				int yPos=getOccupyCottage().getProgressBarY()-(currentImage.getHeight());
				GraphicsUtil.paintRotatingProgressBar(g,xPos,yPos+getCounter(), grPaint, getRemainingPatienceTime(),getPatienceTime(), iconImag, color, currentImage,shakeAngle[angleCounter],(occupyCottage.getCottageID()+100)+"",false,0);
	        	}
				else
				{
					int xPos=getOccupyCottage().getProgressBarX()+(currentImage.getWidth()>>1);
					int yPos=getOccupyCottage().getProgressBarY()-(currentImage.getHeight());
					GraphicsUtil.paintRotatingProgressBar(g,xPos,yPos+getCounter(), grPaint, getRemainingPatienceTime(),getPatienceTime(), iconImag, color, currentImage,shakeAngle[angleCounter],null,false,0);
				}
				
			 }
			}
		}
		else{
		// Same placement rules as the rotating branch, drawn without rotation.
		if(currentTask!=null && currentTask.getCurrentTaskState() != Task.TASK_EXECUTED_BY_CUSTOMER)
		{
		
		if(previousState==13){
	            int progressBossX= getCustomerX();
			int xPos=progressBossX+(getWidth()>>1);
			int yPos=getCustomerY()+collisionY-(currentImage.getHeight()>>1);
			GraphicsUtil.paintProgressBar(g,xPos,yPos+getCounter(), grPaint, getRemainingPatienceTime(),getPatienceTime(), iconImag, color, currentImage,false,0);
		}else
			if(getOccupyCottage().getCottageID()==5){
				if(Util.equalsIgnoreCase(Resources.getResDirectory(),"lres")){
				int xPos=getOccupyCottage().getProgressBarX()+(currentImage.getWidth()>>1);
				int yPos=getOccupyCottage().getProgressBarY()-(currentImage.getHeight()>>1);
				GraphicsUtil.paintProgressBar(g,xPos,yPos+getCounter(), grPaint, getRemainingPatienceTime(),getPatienceTime(), iconImag, color, currentImage,true,320);
				}
				else
				{
					int xPos=getOccupyCottage().getProgressBarX()+(currentImage.getWidth()>>1);
				int yPos=getOccupyCottage().getProgressBarY()-(currentImage.getHeight());
				GraphicsUtil.paintProgressBar(g,xPos,yPos+getCounter(), grPaint, getRemainingPatienceTime(),getPatienceTime(), iconImag, color, currentImage,true,320);

				}
				
			}
			else if(getOccupyCottage().getCottageID()==4){
				int xPos=getOccupyCottage().getProgressBarX()+(currentImage.getWidth()>>1);
				int yPos=getOccupyCottage().getProgressBarY()-(currentImage.getHeight());
				GraphicsUtil.paintProgressBar(g,xPos,yPos+getCounter(), grPaint, getRemainingPatienceTime(),getPatienceTime(), iconImag, color, currentImage,true,360);
			}
			else
				if(ResortTycoonCanvas.getRestaurantID()==3){
					int xPos=getOccupyCottage().getProgressBarX()+(currentImage.getWidth()>>2);
					int yPos=getOccupyCottage().getProgressBarY()-(currentImage.getHeight()-(Constants.POP_UP_PADDING<<2));
					GraphicsUtil.paintProgressBar(g,xPos,yPos+getCounter(), grPaint, getRemainingPatienceTime(),getPatienceTime(), iconImag, color, currentImage,false,0);
				}
			
        else{
			int xPos=getOccupyCottage().getProgressBarX()+(currentImage.getWidth()>>1);
			int yPos=getOccupyCottage().getProgressBarY()-(currentImage.getHeight());
			GraphicsUtil.paintProgressBar(g,xPos,yPos+getCounter(), grPaint, getRemainingPatienceTime(),getPatienceTime(), iconImag, color, currentImage,false,0);
		}
		}
		
		
		}
		}
		
	}

    /**
     * Extra gift for the selected fun avatar, flying up from the hero. Avatars 0 to 2 give a fixed
     * value and reward type. Avatar 3 draws one of three gifts at random and stores the drawn
     * index as its reward type. The avatar id must be 0 to 3, because coinCollection is used right
     * after the switch.
     */
    private void giveExtraForFunAvtar() {
    	CoinCollection coinCollection = null;
		switch (ResortTycoonCanvas.getSelectedFunAvtar()) {
		case 0:
			coinCollection = new CoinCollection(6, FunAvtarSelectionMenu.JOKER_GIFT_VALUE);
			coinCollection.setIsRewardTypeForFunAvtar(FunAvtarSelectionMenu.JOKER_GIFT_VALUE_TYPE_COIN);
			break;
		case 1:
			coinCollection = new CoinCollection(6, FunAvtarSelectionMenu.BUNNY_GIFT_VALUE);
			coinCollection.setIsRewardTypeForFunAvtar(FunAvtarSelectionMenu.BUNNY_GIFT_VALUE_TYPE_XP);
			break;
		case 2:
			coinCollection = new CoinCollection(6, FunAvtarSelectionMenu.TEDDY_GIFT_VALUE);
			coinCollection.setIsRewardTypeForFunAvtar(FunAvtarSelectionMenu.TEDDY_GIFT_VALUE_TYPE_GEM);
			break;
		case 3:
			// random reward
			int rand = Util.getRandomNumber(1, 3) - 1;
			switch (rand) {
			case 0:
				coinCollection = new CoinCollection(6, FunAvtarSelectionMenu.JOKER_GIFT_VALUE);
				coinCollection.setIsRewardTypeForFunAvtar(rand);
				break;
			case 1:
				coinCollection = new CoinCollection(6, FunAvtarSelectionMenu.TEDDY_GIFT_VALUE);
				coinCollection.setIsRewardTypeForFunAvtar(rand);
				break;
			case 2:
				coinCollection = new CoinCollection(6, FunAvtarSelectionMenu.BUNNY_GIFT_VALUE);
				coinCollection.setIsRewardTypeForFunAvtar(rand);
				break;
			default:
				break;
			}
			break;

		default:
			break;
		}
		// The gift starts half the hero's height above the hero's position and rises to twice
		// (height plus padding) above it.
		coinCollection.init(Hero.getInstance().getHeroX(), Hero.getInstance().getHeroY() - (Hero.getInstance().getHeroHeight() >> 1), Hero.getInstance().getHeroX(), Hero.getInstance().getHeroY() - ((Hero.getInstance().getHeroHeight() + Constants.PADDING) << 1));
		Hud.getInstance().addRewards(coinCollection);
	}

	/**
	 * Draws the waiting pose: inside the cottage when the customer came from state 6, seated on
	 * the couch when it came from state 13. Cottage frames are drawn only for transform ids 0 and
	 * 8, with flag 0 and 1 respectively.
	 */
	private void paintWaitingAnimation(Canvas canvas, Paint paint) {
		if (previousState == 6) {
			// A laundry wait in state 7 in restaurant 1 uses its own set of frames.
			if (currentTask != null && ResortTycoonCanvas.getRestaurantID() == 1 &&currentTask.getTaskType()==6 &&currentState==7) {
				paintWaitingForLaundryAnim(canvas, paint);
			} else
			if (currentTask == null && currentState == 6) {

				// Idle in the room with no task: the frame follows satisfactionID (0 happy, 1
				// normal, 2 angry).
				switch (occupyCottage.getTrasformID()) {
				case 0:

					switch (getSatisfactionID()) {
					case 0:
						customerTantra.DrawFrame(
								canvas,
								Constants.customerOrderFromRoomHappy[ResortTycoonCanvas
										.getRestaurantID()][getCusotmerAnimGGID()],
								occupyCottage.getCottageX()
										+ occupyCottage.getCharacterX(),
								occupyCottage.getCottageY()
										+ occupyCottage.getCharacterY(),
								0, paint);

						break;
					case 1:

						customerTantra.DrawFrame(
								canvas,
								Constants.customerOrderFromRoomNormal[ResortTycoonCanvas
										.getRestaurantID()][getCusotmerAnimGGID()],
								occupyCottage.getCottageX()
										+ occupyCottage.getCharacterX(),
								occupyCottage.getCottageY()
										+ occupyCottage.getCharacterY(),
								0, paint);
						break;
					case 2:
						customerTantra.DrawFrame(
								canvas,
								Constants.customerOrderFromRoomAngry[ResortTycoonCanvas
										.getRestaurantID()][getCusotmerAnimGGID()],
								occupyCottage.getCottageX()
										+ occupyCottage.getCharacterX(),
								occupyCottage.getCottageY()
										+ occupyCottage.getCharacterY(),
								0, paint);
						break;

					}
					break;
				case 8:

					switch (getSatisfactionID()) {
					case 0:
						customerTantra.DrawFrame(
								canvas,
								Constants.customerOrderFromRoomHappy[ResortTycoonCanvas
										.getRestaurantID()][getCusotmerAnimGGID()],
								occupyCottage.getCottageX()
										+ occupyCottage.getCharacterX(),
								occupyCottage.getCottageY()
										+ occupyCottage.getCharacterY(),
								1, paint);

						break;
					case 1:

						customerTantra.DrawFrame(
								canvas,
								Constants.customerOrderFromRoomNormal[ResortTycoonCanvas
										.getRestaurantID()][getCusotmerAnimGGID()],
								occupyCottage.getCottageX()
										+ occupyCottage.getCharacterX(),
								occupyCottage.getCottageY()
										+ occupyCottage.getCharacterY(),
								1, paint);
						break;
					case 2:
						customerTantra.DrawFrame(
								canvas,
								Constants.customerOrderFromRoomAngry[ResortTycoonCanvas
										.getRestaurantID()][getCusotmerAnimGGID()],
								occupyCottage.getCottageX()
										+ occupyCottage.getCharacterX(),
								occupyCottage.getCottageY()
										+ occupyCottage.getCharacterY(),
								1, paint);
						break;

					}
					break;

				}

			} else {
				// Waiting on a task: the frame follows the patience used, happy in the lowest
				// band, normal in the middle band, angry beyond.
				switch (occupyCottage.getTrasformID()) {
				case 0:

					if (getPatiencePrecantage() >= Constants.patienceTimePercantegeArray[0]
							&& getPatiencePrecantage() <= Constants.patienceTimePercantegeArray[1]) {

						customerTantra.DrawFrame(
								canvas,
								Constants.customerOrderFromRoomHappy[ResortTycoonCanvas
										.getRestaurantID()][getCusotmerAnimGGID()],
								occupyCottage.getCottageX()
										+ occupyCottage.getCharacterX(),
								occupyCottage.getCottageY()
										+ occupyCottage.getCharacterY(),
								0, paint);
					} else if (getPatiencePrecantage() > Constants.patienceTimePercantegeArray[1]
							&& getPatiencePrecantage() <= Constants.patienceTimePercantegeArray[2]) {

						customerTantra.DrawFrame(
								canvas,
								Constants.customerOrderFromRoomNormal[ResortTycoonCanvas
										.getRestaurantID()][getCusotmerAnimGGID()],
								occupyCottage.getCottageX()
										+ occupyCottage.getCharacterX(),
								occupyCottage.getCottageY()
										+ occupyCottage.getCharacterY(),
								0, paint);
					} else {

						customerTantra.DrawFrame(
								canvas,
								Constants.customerOrderFromRoomAngry[ResortTycoonCanvas
										.getRestaurantID()][getCusotmerAnimGGID()],
								occupyCottage.getCottageX()
										+ occupyCottage.getCharacterX(),
								occupyCottage.getCottageY()
										+ occupyCottage.getCharacterY(),
								0, paint);
					}

					break;
				case 8:

					if (getPatiencePrecantage() >= Constants.patienceTimePercantegeArray[0]
							&& getPatiencePrecantage() < Constants.patienceTimePercantegeArray[1]) {

						customerTantra.DrawFrame(
								canvas,
								Constants.customerOrderFromRoomHappy[ResortTycoonCanvas
										.getRestaurantID()][getCusotmerAnimGGID()],
								occupyCottage.getCottageX()
										+ occupyCottage.getCharacterX(),
								occupyCottage.getCottageY()
										+ occupyCottage.getCharacterY(),
								1, paint);

					} else if (getPatiencePrecantage() > Constants.patienceTimePercantegeArray[1]
							&& getPatiencePrecantage() <= Constants.patienceTimePercantegeArray[2]) {

						customerTantra.DrawFrame(
								canvas,
								Constants.customerOrderFromRoomNormal[ResortTycoonCanvas
										.getRestaurantID()][getCusotmerAnimGGID()],
								occupyCottage.getCottageX()
										+ occupyCottage.getCharacterX(),
								occupyCottage.getCottageY()
										+ occupyCottage.getCharacterY(),
								1, paint);

					} else {

						customerTantra.DrawFrame(
								canvas,
								Constants.customerOrderFromRoomAngry[ResortTycoonCanvas
										.getRestaurantID()][getCusotmerAnimGGID()],
								occupyCottage.getCottageX()
										+ occupyCottage.getCharacterX(),
								occupyCottage.getCottageY()
										+ occupyCottage.getCharacterY(),
								1, paint);
					}

					break;

				}

			}

		} else if (previousState == 13) {

			// On the couch, restaurant 2 always draws flag 0; the other restaurants draw flag 0 at
			// node 23 and flag 1 at the other couch.
			if (ResortTycoonCanvas.getRestaurantID() == 2) {
				sitOnCouch.render(canvas, getCustomerX(), getCustomerY(),
						0, true, paint);
			} else if (ResortTycoonCanvas.getRestaurantID() == 0
					|| ResortTycoonCanvas.getRestaurantID() == 1
					|| ResortTycoonCanvas.getRestaurantID() == 3) {

				if (currentNode.getNodeId() == 23) {
					sitOnCouch.render(canvas, getCustomerX(), getCustomerY(),
							0, true, paint);
				} else {
					sitOnCouch.render(canvas, getCustomerX(), getCustomerY(),
							1, true, paint);
				}

			}

		}

	}

	/**
	 * Laundry variant of the in-cottage waiting pose, picking happy, normal or angry frames by
	 * patience used.
	 */
	private void paintWaitingForLaundryAnim(Canvas canvas, Paint paint) {
		switch (occupyCottage.getTrasformID()) {
	

case 0:

	if (getPatiencePrecantage() >= Constants.patienceTimePercantegeArray[0]
			&& getPatiencePrecantage() < Constants.patienceTimePercantegeArray[1]) {

		customerTantra.DrawFrame(
				canvas,
				Constants.customerOrderFromRoomForLoundryHappy[ResortTycoonCanvas
						.getRestaurantID()][getCusotmerAnimGGID()],
				occupyCottage.getCottageX()
						+ occupyCottage.getCharacterX(),
				occupyCottage.getCottageY()
						+ occupyCottage.getCharacterY(),
						0, paint);
	} else if (getPatiencePrecantage() > Constants.patienceTimePercantegeArray[1]
			&& getPatiencePrecantage() <= Constants.patienceTimePercantegeArray[2]) {

		customerTantra.DrawFrame(
				canvas,
				Constants.customerOrderFromRoomForLoundryNormal[ResortTycoonCanvas
						.getRestaurantID()][getCusotmerAnimGGID()],
				occupyCottage.getCottageX()
						+ occupyCottage.getCharacterX(),
				occupyCottage.getCottageY()
						+ occupyCottage.getCharacterY(),
						0, paint);
	} else {

		customerTantra.DrawFrame(
				canvas,
				Constants.customerOrderFromRoomForLoundryAngry[ResortTycoonCanvas
						.getRestaurantID()][getCusotmerAnimGGID()],
				occupyCottage.getCottageX()
						+ occupyCottage.getCharacterX(),
				occupyCottage.getCottageY()
						+ occupyCottage.getCharacterY(),
						0, paint);
	}

	break;
case 8:

	if (getPatiencePrecantage() >= Constants.patienceTimePercantegeArray[0]
			&& getPatiencePrecantage() <= Constants.patienceTimePercantegeArray[1]) {

		customerTantra.DrawFrame(
				canvas,
				Constants.customerOrderFromRoomForLoundryHappy[ResortTycoonCanvas
						.getRestaurantID()][getCusotmerAnimGGID()],
				occupyCottage.getCottageX()
						+ occupyCottage.getCharacterX(),
				occupyCottage.getCottageY()
						+ occupyCottage.getCharacterY(),
						1 , paint);

	} else if (getPatiencePrecantage() > Constants.patienceTimePercantegeArray[1]
			&& getPatiencePrecantage() <= Constants.patienceTimePercantegeArray[2]) {

		customerTantra.DrawFrame(
				canvas,
				Constants.customerOrderFromRoomForLoundryNormal[ResortTycoonCanvas
						.getRestaurantID()][getCusotmerAnimGGID()],
				occupyCottage.getCottageX()
						+ occupyCottage.getCharacterX(),
				occupyCottage.getCottageY()
						+ occupyCottage.getCharacterY(),
						1 , paint);

	} else {

		customerTantra.DrawFrame(
				canvas,
				Constants.customerOrderFromRoomForLoundryAngry[ResortTycoonCanvas
						.getRestaurantID()][getCusotmerAnimGGID()],
				occupyCottage.getCottageX()
						+ occupyCottage.getCharacterX(),
				occupyCottage.getCottageY()
						+ occupyCottage.getCharacterY(),
						1 , paint);
	}

	break;
		}
	}

	/**
	 * Walking animation for the current direction; directions outside 0 to 3 draw nothing.
	 */
	private void paintWalkAnim(Canvas canvas, Paint paint) {
		switch (Customerdirection) {
		case 0:
			walkBackAnim.render(canvas, getCustomerX(), getCustomerY(),
					0, true, paint);
			break;
		case 1:
			walkBackAnim.render(canvas, getCustomerX(), getCustomerY(),
					1, true, paint);
			break;
		case 2:
			walkFrontAnim.render(canvas, getCustomerX(), getCustomerY(),
					0, true, paint);
			break;
		case 3:
			walkFrontAnim.render(canvas, getCustomerX(), getCustomerY(),
					1, true, paint);
			break;
		}

	}

	/**
	 * Costume walking animation, with the same direction mapping.
	 */
	private void paintWalkAnimINCostume(Canvas canvas, Paint paint) {
		switch (Customerdirection) {
		case 0:
			walkBackAnimInCostume.render(canvas, getCustomerX(), getCustomerY(),
					0, true, paint);
			break;
		case 1:
			walkBackAnimInCostume.render(canvas, getCustomerX(), getCustomerY(),
					1, true, paint);
			break;
		case 2:
			walkFrontAnimInCostume.render(canvas, getCustomerX(),
					getCustomerY(), 0, true,
					paint);
			break;
		case 3:
			walkFrontAnimInCostume.render(canvas, getCustomerX(),
					getCustomerY(), 1, true,
					paint);
			break;

		}
	}

	/**
	 * Handles a task whose patience ran out. It books the full patience as used, rates the level
	 * 0, shows a popup for type 0, and then undoes or finishes the task according to its type.
	 * With no task at reception, it frees the counter and sends every reception customer out.
	 */
	private void removeTask() {

		// Checkout tasks do not add to the patience total. totalSatisfactionTime is then set equal
		// to that total, so the stay's happiness drops to 0.
		if (currentTask != null
				&& currentTask.getTaskType() != 9) {
			totalpatienceTime += patienceTime;
		}
		totalSatisfactionTime = totalpatienceTime;
		resetVibrate();
		ResortTycoonEngine.getInstance().calculateLevelRating(
				calculateTemperRating(10),
				patienceTime);

		// While walking to the room in state 5, only the rating step above runs.
		if (currentState != 5) {

			if (currentTask != null) {

				if (currentTask.getTaskType() != 9) {
					if (charactorType == 0) {

						// The popup is created only if missing, and sits one HUD font height above
						// the frame top.
						if (message == null) {
							message = new CommunicationMessage();
						}
						message.setX(getCustomerX() + collisionX);
						message.setY((getCustomerY() + collisionY)
								- Constants.HUD_NUMBER_FONT.getFontHeight());
						message.setIconAndMessage(null, "@##???");
						setShowMessage(true);
						messageDisplayCounter = 0;
					}

				}
				// For types 0 to 5 and the newspaper case, the task is detached and the customer
				// returns to the state it held before waiting.
				TrollyItems items;
				switch (currentTask.getTaskType()) {
				case 0:
					items = new TrollyItems(
							8,
							-1, null);
					currentTask.setCustomer(null);
					currentTask = null;
					setCurrentState(getPreviousState());
					break;

				case 1:
					items = new TrollyItems(
							6,
							-1, null);
					currentTask.setCustomer(null);
					currentTask = null;
					setCurrentState(getPreviousState());
					break;
				case 2:
					items = new TrollyItems(
							4,
							-1, null);
					currentTask.setCustomer(null);
					currentTask = null;
					setCurrentState(getPreviousState());
					break;

				case 3:
					items = new TrollyItems(
							10,
							-1, null);
					currentTask.setCustomer(null);
					currentTask = null;
					setCurrentState(getPreviousState());
					break;

				case 4:
					items = new TrollyItems(
							12,
							-1, null);
					currentTask.setCustomer(null);
					currentTask = null;
					setCurrentState(getPreviousState());
					break;
				case 5:
					items = new TrollyItems(
							13,
							-1, null);
					currentTask.setCustomer(null);
					currentTask = null;
					setCurrentState(getPreviousState());
					break;
				// A failed checkout still pays the rent, queues advance cleaning, and checks out
				// as a failure. Since generateRoomCleaningTask clears the task first, that
				// checkout rates 0.
				case 9:
					doPayment();
					generateRoomCleaningTask(true);
					setCustomerCheckOut(false);
					break;

				case 6:
					if (ResortTycoonCanvas.getRestaurantID() == 0
							|| ResortTycoonCanvas.getRestaurantID() == 3
							|| ResortTycoonCanvas.getRestaurantID() == 2) {

						items = new TrollyItems(
								9,
								-1, null);
						currentTask.setCustomer(null);
						currentTask = null;
						setCurrentState(getPreviousState());
					} else {
						// Laundry in the other restaurants hands a trolley item to the listener,
						// tagged with the cottage id: the completed item if the task finished,
						// otherwise the pending one.
						if (currentTask.isTaskCompleted()) {
							items = new TrollyItems(
									2,
									getOccupyCottage().getCottageID(), null);
						} else {
							items = new TrollyItems(
									1,
									getOccupyCottage().getCottageID(), null);
						}
						listener.customergetAngry(items);
						currentTask.setCustomer(null);
						currentTask = null;
						setCurrentState(getPreviousState());
					}

					break;

				// Luggage: the listener gets the luggage item, and the customer marks itself
				// leaving and checks out.
				case 7:

					items = new TrollyItems(
							0,
							getOccupyCottage().getCottageID(), null);
					listener.customergetAngry(items);
					currentTask.setCustomer(null);
					currentTask = null;
					setCheckoutRoom(true, false);
					setCustomerCheckOut(false);
					break;
				// Room cleaning: return to the previous state and start leaving.
				case 8:
					setCurrentState(getPreviousState());
					setCheckoutRoom(true, false);
					break;

				}
			} else {
				// Patience ran out at reception: the counter is freed and every customer the
				// reception holds is sent to state 10.
				if (currentState == 2) {
					HotelReception.getInstance().setCounterOccupy(false);
					for (int i = 0; i < HotelReception.getInstance()
							.getCustomers().size(); i++) {
						((Customer) HotelReception.getInstance().getCustomers()
								.elementAt(i))
								.setCurrentState(10);
					}
					HotelReception.getInstance().removeCustomer();
				}
			}
		}
		// If the customer ended up leaving, the partner is linked both ways and told through
		// leavingRoom.
		if (currentState == 10) {
			Customer customer = getMyGroupCustomer();
			if (customer != null) {
				setPairedCustomerListener(customer);
				customer.setPairedCustomerListener(this);
				if (custoermlistner != null) {
					custoermlistner.leavingRoom();
				}
			}
		}
	}

	private void resetVibrate() {
		vibCounter = 0;
		ismovingUp = false;
		vibrateupdateCounter = 1;
	}

	/**
	 * Clears the shared lobby-roaming flag. It must be called between levels, because the static
	 * value outlives any customer.
	 */
	public static void resetStaticVariable() {
		lobbyAlreadyOccupy = false;

	}

	/**
	 * Copies the current frame's offset and size from the animation drawn in this state, so paint,
	 * popups and the smiley box line up with the sprite. States not listed keep their previous
	 * values.
	 */
	private void setColiisionDimention() {
		switch (currentState) {
		case 0:
		case 1:
		case 5:
		case 10:
		case 11:
		case 12:
		case 15:{
			switch (Customerdirection) {
			case 0:
			case 1:
					if (walkBackAnim != null) {
						collisionX = walkBackAnim.getCurrentFrameMinimumX();
						collisionY = walkBackAnim.getCurrentFrameMinimumY();
						setWidth(walkBackAnim.getCurrentFrameWidth());
						setHeight(walkBackAnim.getCurrentFrameHeight());
					}
					break;
				case 2:
					case 3:
					if (walkFrontAnim != null) {
					collisionX = walkFrontAnim.getCurrentFrameMinimumX();
					collisionY = walkFrontAnim.getCurrentFrameMinimumY();
					setWidth(walkFrontAnim.getCurrentFrameWidth());
					setHeight(walkFrontAnim.getCurrentFrameHeight());
					}

					break;

				default:
					break;
				}
		}
			break;
		// At reception only the back standing frame is used, matching what paint draws in state 2.
		case 2:
			collisionX = standBackAnim.getCurrentFrameMinimumX();
			collisionY = standBackAnim.getCurrentFrameMinimumY();
			setWidth(standBackAnim.getCurrentFrameWidth());
			setHeight(standBackAnim.getCurrentFrameHeight());
			break;
		case 4:{
			switch (Customerdirection) {
			case 0:
			case 1:
				if (standBackAnim != null && customerTantra != null) {
						collisionX = standBackAnim.getCurrentFrameMinimumX();
						collisionY = standBackAnim.getCurrentFrameMinimumY();
						setWidth(standBackAnim.getCurrentFrameWidth());
						setHeight(standBackAnim.getCurrentFrameHeight());
				}
					break;

				case 2:
				case 3:
					collisionX = standFrontAnim.getCurrentFrameMinimumX();
					collisionY = standFrontAnim.getCurrentFrameMinimumY();
					setWidth(standFrontAnim.getCurrentFrameWidth());
					setHeight(standFrontAnim.getCurrentFrameHeight());
					break;

				default:
					break;
				}
		}
			break;
		case 6:
			collisionX = customerTantra
					.getFrameMinimumX(Constants.customerOrderFromRoomNormal[ResortTycoonCanvas.getRestaurantID()][cusotmerAnimGGID]);
			collisionY = customerTantra
					.getFrameMinimumY(Constants.customerOrderFromRoomNormal[ResortTycoonCanvas.getRestaurantID()][cusotmerAnimGGID]);
			setWidth(customerTantra
					.getFrameWidth(Constants.customerOrderFromRoomNormal[ResortTycoonCanvas.getRestaurantID()][cusotmerAnimGGID]));
			setHeight(customerTantra
					.getFrameHeight(Constants.customerOrderFromRoomNormal[ResortTycoonCanvas.getRestaurantID()][cusotmerAnimGGID]));
			break;
		// States 7 to 9 use the in-room frame when waiting in the cottage. On the couch they use
		// the reading animation for task types 2, 3, 5 and 6 (magazine in restaurant 2, newspaper
		// elsewhere), which requires currentTask to be set.
		case 7:
		case 8:
		case 9:{
			if (previousState == 6) {
				collisionX = customerTantra
						.getFrameMinimumX(Constants.customerOrderFromRoomNormal[ResortTycoonCanvas.getRestaurantID()][cusotmerAnimGGID]);
				collisionY = customerTantra
						.getFrameMinimumY(Constants.customerOrderFromRoomNormal[ResortTycoonCanvas.getRestaurantID()][cusotmerAnimGGID]);
				setWidth(customerTantra
						.getFrameWidth(Constants.customerOrderFromRoomNormal[ResortTycoonCanvas.getRestaurantID()][cusotmerAnimGGID]));
				setHeight(customerTantra
						.getFrameHeight(Constants.customerOrderFromRoomNormal[ResortTycoonCanvas.getRestaurantID()][cusotmerAnimGGID]));
			} else {
				switch (currentTask.getTaskType()) {
				case 2:
				case 3:
				case 5:
				case 6: {
					if (ResortTycoonCanvas.getRestaurantID() == 2) {
						collisionX = reading_magzineAnim.getCurrentFrameMinimumX();
						collisionY = reading_magzineAnim.getCurrentFrameMinimumY();
						setWidth(reading_magzineAnim.getCurrentFrameWidth());
						setHeight(reading_magzineAnim.getCurrentFrameHeight());
					} else {
						collisionX = reading_newspaperAnim.getCurrentFrameMinimumX();
						collisionY = reading_newspaperAnim.getCurrentFrameMinimumY();
						setWidth(reading_newspaperAnim.getCurrentFrameWidth());
						setHeight(reading_newspaperAnim.getCurrentFrameHeight());
					}
				 }
					break;

				default:
					break;
				}
			}
		 }
			break;
		case 13:
			collisionX = sitOnCouch.getCurrentFrameMinimumX();
			collisionY = sitOnCouch.getCurrentFrameMinimumY();
			setWidth(sitOnCouch.getCurrentFrameWidth());
			setHeight(sitOnCouch.getCurrentFrameHeight());
			break;

		default:
			break;
		}
	}

	/**
	 * Customers of time-based stands wait in state 7; all others wait in state 9.
	 */
	private void setCurotmerStateAccrodingTask(StandParent task) {
		if (task.isTimeBased()) {
			setCurrentState(7);
		} else {
			setCurrentState(9);
		}
	}

	/**
	 * Works out how happy the customer leaves, from its own totals plus its partner's. Happiness
	 * is the unused share of patience: a total of 600 with 150 used gives (600 - 150) * 100 / 600
	 * = 75. It sets satisfactionID and the exit message, and swaps in a different leaving walk for
	 * unhappy or middling results.
	 */
	private void setCustomerReaction() {

		Customer primaryCustomer = getMyGroupCustomer();
		if (primaryCustomer != null) {
			totalpatienceTime += primaryCustomer.getTotalPatienceTime();
			totalSatisfactionTime += primaryCustomer.getTotalSatisfaction();
		}
		if (totalpatienceTime > 0) {
			if (totalpatienceTime != 0) {
				totalHappinesspercent = ((totalpatienceTime - totalSatisfactionTime) * 100)
						/ totalpatienceTime;
			}

			// Only character type 0 adds the combined totals to the engine-wide sums.
			if (getCharactorType() == 0) {
				ResortTycoonEngine.totalSatisfaction += totalSatisfactionTime;
				ResortTycoonEngine.totalPatinenceTime += totalpatienceTime;
			}

			// The lowest band is angry (id 2, text 201, angry walk), the middle band is id 1 (text
			// 202, happy walk), and anything higher is id 0 with text 203.
			if (totalHappinesspercent >= Constants.patienceTimePercantegeArray[0]
					&& totalHappinesspercent <= Constants.patienceTimePercantegeArray[1]) {
				setSatisfactionID(2);
				satisfactionString = LocalizedText.getGameLaguageText(201);
				walkFrontAnim.setAnimId(Constants.customerLeaveAngry[ResortTycoonCanvas.getRestaurantID()][getCusotmerAnimGGID()]);
				walkFrontAnim.reset();
				message.setX(getCustomerX());
				message.setY(getCustomerY() + collisionY);
				message.setIconAndMessage(null, satisfactionString);

			} else if (totalHappinesspercent > Constants.patienceTimePercantegeArray[1]
					&& totalHappinesspercent <= Constants.patienceTimePercantegeArray[2]) {
				setSatisfactionID(1);
				message.setX(getCustomerX());
				message.setY(getCustomerY() + collisionY);
				satisfactionString = LocalizedText.getGameLaguageText(202);
				walkFrontAnim.setAnimId(Constants.customerLeaveHappy[ResortTycoonCanvas.getRestaurantID()][getCusotmerAnimGGID()]);
				walkFrontAnim.reset();
				message.setIconAndMessage(null, satisfactionString);

			} else {
				message.setX(getCustomerX());
				message.setY(getCustomerY() + collisionY);
				setSatisfactionID(0);
				satisfactionString = LocalizedText.getGameLaguageText(203);
				message.setIconAndMessage(null, satisfactionString);

			}

		} else {
			// No patience recorded: the customer counts as id 2, with text 203 if happiness never
			// dropped from 100, otherwise text 201 plus the angry walk.
			message.setX(getCustomerX());
			message.setY(getCustomerY() + collisionY);
			setSatisfactionID(2);

			if (totalHappinesspercent == 100) {
				satisfactionString = LocalizedText.getGameLaguageText(203);
			} else {
				satisfactionString = LocalizedText.getGameLaguageText(201);
				walkFrontAnim.setAnimId(Constants.customerLeaveAngry[ResortTycoonCanvas.getRestaurantID()][getCusotmerAnimGGID()]);
			}

			walkFrontAnim.reset();

		}
		// Recomputed for the smiley box; a customer turned away at reception always shows 0%.
		if (totalpatienceTime != 0) {
			totalHappinesspercent = ((totalpatienceTime - totalSatisfactionTime) * 100)
					/ totalpatienceTime;

		}
		if (previousState == 2) {
			totalHappinesspercent = 0;
		}
	}

	private void setIdleTime(int time) {
		idleTime = time;
	}

	private void setShowMessage(boolean show) {
		showMessage = show;
	}

	/**
	 * Places the VIP tag left of the sprite by the width of "Vip" plus two paddings, and above the
	 * head by the sprite height, two paddings and a font height.
	 */
	private void setVipTagXY(Canvas canvas, Paint pain) {

		Constants.HUD_NUMBER_FONT.setColor(18);
		int offSetX = getCustomerX()
				- ((Constants.PADDING << 1) + Constants.HUD_NUMBER_FONT.getStringWidth("Vip"));
		int offSetY = getCustomerY() - ((Constants.PADDING << 1) + getHeight() + Constants.HUD_NUMBER_FONT
				.getFontHeight());

		ResortTycoonEngine.getInstance().paintVipTag(canvas, pain, offSetX,	offSetY);
	}

	/**
	 * Updating counters for message showing icon and vibrating icon on customer
	 */
	private void updateCounter() {
		// Without a message the bar bobs. The offset moves by vibrateupdateCounter every second
		// tick, turning upward at 0 and downward at 5 or more, so a step of 2 runs 0, 2, 4, 6 and
		// back.
		if (!isShowMessage()) {
			updateCtr++;
			if (vibCounter <= 0 && !ismovingUp) {
				ismovingUp = true;
			}

			else if (vibCounter >= 5 && ismovingUp) {
				ismovingUp = false;
			}
			if (updateCtr % 2 == 0) {
				if (ismovingUp) {
					vibCounter += vibrateupdateCounter;
				} else {
					vibCounter -= vibrateupdateCounter;
				}
			}

		} else {
			// With a message showing, the bar swings instead: angleCounter moves one index per
			// tick and bounces between 0 and the last index of shakeAngle.
			if (ismovingUp) {
				angleCounter++;
				if (angleCounter >= shakeAngle.length - 1 && ismovingUp) {
					ismovingUp = false;
					angleCounter = shakeAngle.length-1;
				}
			} else {
				angleCounter--;
				if (angleCounter <= 0 && !ismovingUp) {
					ismovingUp = true;
					angleCounter = 0;
				}
			}
		}
	}

	/**
	 * Updating customer walk
	 */
	private void updateWalk() {
		// Walk speed: look 11 in restaurant 3 moves at half the base speed; VIP customers and
		// canvas state 8 use CUSTOMER_WALK_SPEED_1; everyone else uses CUSTOMER_WALK_SPEED.
		// Positions are truncated to whole pixels.
		if (ResortTycoonCanvas.getRestaurantID() == 3 && getCusotmerAnimGGID() == 11) {
			walkLine.update(Constants.CUSTOMER_WALK_SPEED >> 1);
		}else {
			if (isVIPCustomer) {
				walkLine.update(Constants.CUSTOMER_WALK_SPEED_1);
			} else if(ResortTycoonCanvas.getCanvasState() == 8){
				walkLine.update(Constants.CUSTOMER_WALK_SPEED_1);
			}else{
				walkLine.update(Constants.CUSTOMER_WALK_SPEED);
			}
		}
		customerX = (int) walkLine.getX();
		customerY = (int) walkLine.getY();

		// Only state 0 outside canvas state 8 marks the path over here; the other states check
		// walkLine.isOver themselves.
		if (walkLine.isOver() && currentState == 0 && ResortTycoonCanvas.getCanvasState() != 8) {
			isPathOver = true;
		}

	}

	/**
	 * Says whether the customer may leave its room now. Type 0 needs no task, its full task quota,
	 * idle time passed, state 6, and a partner that is absent, seated, or also in the room; the
	 * early tutorial on day one of restaurant 0 blocks it. Type 1 needs only no task and state 6
	 * or 13.
	 */
	public boolean canCusotmerLeaveRoom() {
		boolean isCustometLeave = false;

		if (charactorType == 0 && currentTask == null  && getPerformedTasks().size() >= totalTaskToBePerfromed && idleTimeCounter > getIdleTime() && currentState == 6 && 
				(getMyGroupCustomer()!=null && (getMyGroupCustomer().getCurrentState() == 13 || getMyGroupCustomer().getCurrentState() == 6) || getMyGroupCustomer() == null)) {
			if((ResortTycoonCanvas.getcurrentRestorant().getCuranetDay() == ResortTycoonCanvas.DAY_ONE && TutorialHelp.getHELP_INDEX()<15) && ResortTycoonCanvas.getRestaurantID() == 0){
				isCustometLeave = false;
			}else{
				isCustometLeave = true;
			}
		}else if(charactorType == 1 && currentTask == null && (currentState == 13 || currentState == 6)){
			isCustometLeave = true;
		}
		return isCustometLeave;
	}

	/**
	 * Pays the rent at checkout. It counts a tariff-paying customer, credits VIP gems, and flies a
	 * rent coin with a burst and a star from the cottage centre to the HUD. A collected power-up 2
	 * doubles the rent, so 50 becomes a coin of 100. Nothing happens without a cottage.
	 */
	public void doPayment() {

		if (occupyCottage  != null) {
			ResortTycoonEngine.setTariffPaidCustomer(ResortTycoonEngine
					.getTariffPaidCustomer()+ 1);

			if (isVIPCustomer) {

				ShopSerialize.setTOTAL_GEMS(ShopSerialize.getTOTAL_GEMS()+ VIP_GEMS);

				ResortTycoonEngine.getInstance().setTodaysEarnedGems(ResortTycoonEngine.getInstance().getTodaysEarnedGems() + VIP_GEMS);
			}

			profit = 0;

			if (PowerUpsManager.getPower() != null
					&& PowerUpsManager.getPower().getId() == 2
					&& PowerUpsManager.getPower().isCollected()) {
				profit = occupyCottage.getCottageRent();
			}

			CoinCollection coinCollection = new CoinCollection(1,occupyCottage.getCottageRent() + profit);
			coinCollection.init(occupyCottage.getCottageX()+ (occupyCottage.getCottageWidth() >> 1),
					occupyCottage.getCottageY()+ (occupyCottage.getCottageHeight() >> 1), Hud.HUD_START_X, Hud.HUD_START_Y);
			coinCollection.initBlast(Customer.makeBlastOfType(occupyCottage.getCottageX() 
					+ occupyCottage.getCharacterX(),occupyCottage.getCottageY()+ occupyCottage.getCharacterY(), 0, 0));
			coinCollection.initStar(occupyCottage.getCenterX(),occupyCottage.getCenterY());

			// -1 means no fun avatar is selected.
			if (ResortTycoonCanvas.getSelectedFunAvtar() != -1) {
				giveExtraForFunAvtar();
			}
			Hud.getInstance().addRewards(coinCollection);

		}
	}

	/**
	 * Queues a room-cleaning task (type 8) on the customer's cottage, if there is one, and always
	 * drops the customer's current task.
	 */
	public void generateRoomCleaningTask(boolean isAdvanceCleaning) {

		if(getOccupyCottage() != null){
		getOccupyCottage().setTask(
				new Task(TaskGeneration.getTaskID(),
						8,
						200,
						240,
						getOccupyCottage().getCottageID(), Task.TASK_ORDERED_BY_CUSTOMER, null, true));
		}
		currentTask = null;
	}

	/**
	 * @return the charactorType
	 */
	public int getCharactorType() {
		return charactorType;
	}

	public int getCusotmerAnimGGID() {
		return cusotmerAnimGGID;
	}

	public int getCustomerID() {
		return customerID;
	}

	/**
	 * While seated (state 13), or after sitting and not yet leaving (state 10) or walking back
	 * (state 15), the position is the couch slot. In state 17 it follows the pool float. Otherwise
	 * it is the walked position.
	 */
	public int getCustomerX() {
		if (currentState == 13 || (previousState == 13 && currentState != 10 && currentState != 15)) {
			return couchXYPostion.getX();
		} else if (currentState == 17) {
			return SwimmingPool.getInstance().getFloatX();
		}
		return customerX;
	}

	public int getCustomerY() {
		if (currentState == 13 || (previousState == 13 && currentState != 10 && currentState != 15)) {
			return couchXYPostion.getY();
		} else if (currentState == 17) {
			return SwimmingPool.getInstance().getFloatY();
		}

		return customerY;
	}

	public int getCustomerdirection() {

		return Customerdirection;
	}

	/**
	 * @return the groupID
	 */
	public int getGroupID() {
		return groupID;
	}

	/**
	 * @return the height
	 */
	public int getHeight() {
		return height;
	}

	/**
	 * @return the idleTimeCounter
	 */
	public int getIdleTimeCounter() {
		return idleTimeCounter;
	}

	public int getMaxIdelTime() {
		return getIdleTime();
	}

	/**
	 * Returns the first other customer in the generated-customer vector with the same group id, or
	 * null. It scans the whole vector on every call, and several update checks call it more than
	 * once per tick.
	 */
	public Customer getMyGroupCustomer() {
		Customer oynGroupCustomerCustomer = null;
		for (int i = 0; i < CustomerGenerateion.getCustomerVector().size(); i++) {
			Customer tempCutomer = (Customer) CustomerGenerateion
					.getCustomerVector().elementAt(i);
			if (tempCutomer.getGroupID() == getGroupID()
					&& tempCutomer.getCustomerID() != this.getCustomerID()) {
				oynGroupCustomerCustomer = tempCutomer;
				break;
			}
		}
	return oynGroupCustomerCustomer;
	}

	/**
	 * Same scan, limited to a partner of character type 0.
	 */
	public Customer getMyGroupPrimaryCustomer() {
		Customer oynGroupCustomerCustomer = null;
		for (int i = 0; i < CustomerGenerateion.getCustomerVector().size(); i++) {
			Customer tempCutomer = (Customer) CustomerGenerateion
					.getCustomerVector().elementAt(i);
			if (tempCutomer.getGroupID() == getGroupID()
					&& tempCutomer.getCustomerID() != customerID
					&& tempCutomer.charactorType == 0) {
				oynGroupCustomerCustomer = tempCutomer;
				break;
			}
		}
		return oynGroupCustomerCustomer;
	}

	/**
	 * Pops the next node from walkPathVect, turns the customer toward it and starts a walk line to
	 * it; the node becomes currentNode before the walk ends. Angles 0 to 90 face direction 3, up
	 * to 180 direction 2, up to 270 direction 1, and up to 360 direction 0. An angle exactly on a
	 * border takes the earlier range, so 90 faces 3.
	 */
	public void getNextNodeONPath(boolean isCurrentPoint) {
		if (!walkPathVect.isEmpty()) {
			isPathOver = false;
			Node nextNode = (Node) walkPathVect.elementAt(0);
			int swimainAngle = Util.getAngle(getCurrentNode().getX(),currentNode.getY(), nextNode.getX(),nextNode.getY());
			if (getCurrentNode().getNodeId() != nextNode.getNodeId()) {
				if (swimainAngle >= 0 && swimainAngle <= 90) {
					setCustomerdirection(3);
				} else if (swimainAngle >= 90 && swimainAngle <= 180) {
					setCustomerdirection(2);
				} else if (swimainAngle >= 180 && swimainAngle <= 270) {
					setCustomerdirection(1);
				} else if (swimainAngle >= 270 && swimainAngle <= 360) {
					setCustomerdirection(0);
				}
			}

			// nodes 9 and 10 are the lift nodes
			if (useLift		&& (nextNode == graph.getNodeWithID(9)	|| nextNode == graph.getNodeWithID(10))) {
				// When taking the lift, the walk goes to a free elevator waiting slot on that
				// node's floor and marks it occupied. If no slot is free, it walks to the node
				// itself.
				liftwatingPostion = ElevatorWatingCustomer.getInstance().getAvilablePosition(nextNode.getFloorID());
				if (liftwatingPostion != null) {
					liftwatingPostion.setOccupy(true);
					walkLine.init(getCurrentNode().getX(), currentNode.getY(), liftwatingPostion.getX(), liftwatingPostion.getY());
				}else {
					walkLine.init(getCurrentNode().getX(), currentNode.getY(), nextNode.getX(),nextNode.getY());
				}
			}else {
				// With isCurrentPoint the walk starts from the customer's pixel position, so a
				// walk interrupted mid-line does not jump. Otherwise it starts from the node and,
				// in states 0 and 18, takes its first step at once.
				if (isCurrentPoint) {
					walkLine.init(customerX, customerY, nextNode.getX(),	nextNode.getY());
				}else{
					walkLine.init(currentNode.getX(), currentNode.getY(), nextNode.getX(),nextNode.getY());
					if ((currentState == 0 || currentState == 18)) {
						updateWalk();
					}
				}

			}
			setCurrentNode(nextNode);
			walkPathVect.removeElementAt(0);

		}
	}

	@Override
	public int getObjectPositionY() {

		return getCustomerY();
	}

	/**
	 * @see com.garlevel.algoritham.YPositionar#getObjectTileID()
	 */
	@Override
	public int getObjectTileID() {

		return 1;
	}

	/**
	 * @return the occupyCottage
	 */
	public Cottage getOccupyCottage() {
		return occupyCottage;
	}

	/**
	 * @return the patienceTime
	 */
	public int getPatienceTime() {
		return patienceTime;
	}

	/**
	 * @return the performedTasks
	 */
	public Vector getPerformedTasks() {
		return performedTasks;
	}

	public int getPreviousState() {
		return previousState;
	}

	public int getRemainingPatienceTime() {

		return remainingPatienceTime;
	}

	public int getSatisfactionID() {
		return satisfactionID;
	}

	/**
	 * Plans a shortest path from currentNode to destNode into walkPathVect and starts walking
	 * toward its first node. If no path exists the vector stays empty, which the update states
	 * read as arrival.
	 */
	public void getShortesetPath(Node destNode) {

			// In restaurant 3, the cottage's room node is replaced by the customer-specific
			// cottage node.
			if (occupyCottage != null
					&& destNode.getNodeId() == occupyCottage
							.getRoomPosNode()
					&& ResortTycoonCanvas.getRestaurantID() == 3) {

				destNode = graph
						.getNodeWithID(GameConstantPosition.COTTAGE_NODE_IDS_FOR_CUST[occupyCottage
								.getCottageID() - 1]);
			}

		isPathOver = false;
		walkPathVect.removeAllElements();
		// In canvas state 8, nodes act as reservations: the node being left is freed and the
		// destination claimed.
		if(ResortTycoonCanvas.getCanvasState() == 8){
			currentNode.setOccupy(false);
			destNode.setOccupy(true);
		}

		Path sp = graph.getShortestPath(getCurrentNode(), destNode);

		// a VIP customer in the lobby drops the direct edge to a lobby spot or to node 6
		if (isVIPCustomer && currentState == 0 && currentNode.getNodeId() == 25) {
			// The edge is removed from node 25's shared edge list after the path is computed, so
			// it changes later searches from that node, not this one.
			for (int j = 0; j < GameConstantPosition.NODEFOR_CUST_IN_LOBBY.length; j++) {
				if (GameConstantPosition.NODEFOR_CUST_IN_LOBBY[j] == destNode.getNodeId() || destNode.getNodeId() == 6) {
					Vector edgeVector = currentNode.getEdges();
					for(int i = 0; i < edgeVector.size(); i++){
						Edge connectedEdge = (Edge)edgeVector.elementAt(i);
						if (connectedEdge.getNode2().equals(destNode)) {
							currentNode.getEdges().removeElementAt(i);
							break;
						}
					}
					break;
				}
			}
		}

		// A floor change turns on useLift, which makes the walk states hand over to state 4 at
		// nodes 9 and 10.
		if (getCurrentNode().getFloorID() != destNode.getFloorID()) {
			Elevator.getInstance().getElevatorCurrentFloorID();
			useLift = true;
		}
			// sp.getNodes() becomes walkPathVect directly, and getNextNodeONPath then removes its
			// first entry.
			if (sp != null) {
			walkPathVect = sp.getNodes();

			// Setting the direction according to the next node position

			if (!walkPathVect.isEmpty()) {
				getNextNodeONPath(false);
			}
		} else {

			System.out.println("Total Length ::  path is null ");
		}
	}

	public Task getTask() {
		return currentTask;
	}

	/**
	 * Ticks spent using a delivered item in state 14: zero with power-up 0, twice
	 * USING_ORDER_TIME_LONG on the couch, and USING_ORDER_TIME_SHORT elsewhere.
	 */
	public int getTaskExecutedTime() {
		// an active, collected power-up with id 0 makes using an order instant
		if (PowerUpsManager.getPower() != null && PowerUpsManager.getPower().getId() == 0
				&& PowerUpsManager.getPower().isCollected()) {
			return 0;
		}
		if (getPreviousState() == 13) {
			return (Constants.USING_ORDER_TIME_LONG << 1);
		}
		return Constants.USING_ORDER_TIME_SHORT;
	}

	public int getTotalPatienceTime() {
		return totalpatienceTime;
	}

	public int getTotalSatisfaction() {
		return totalSatisfactionTime;
	}

	public int getTotalTaskToBePerfromed() {
		return totalTaskToBePerfromed;
	}

	/**
	 * Bar position: over the sprite when seated, otherwise above the cottage bar point by one and
	 * a half icon heights.
	 */
	public int getWatingProgressbarX() {
		if (previousState == 13)
			return getCustomerX() + (getWidth() >> 1) - (Constants.ORDER_ICON_2.getWidth() >> 1);
		else
			return getOccupyCottage().getProgressBarX();
	}

	public int getWatingProgressbarY() {
		if (previousState == 13)
			return getCustomerY() + collisionY - Constants.ORDER_ICON_2.getHeight();
		else
			return getOccupyCottage().getProgressBarY()
					- (Constants.ORDER_ICON_2.getHeight() + (Constants.ORDER_ICON_2.getHeight() >> 1));
	}

	public int getWidth() {
		return width;
	}

	public int getpairdOrSingle() {
		return pairedOrSingle;
	}

	/**
	 * Assigns a task and decides the state to wait in. It counts the task, shows first-time
	 * tutorial help, resets the idle and patience counters, and records the task. From state 6 or
	 * 13 the stand picks state 7 or 9. Luggage (type 7) leaves the state unchanged, so state 6
	 * moves to 9 later. A type 1 customer needs a primary partner, because the task is added to
	 * the primary's list too.
	 */
	public void initTask(Task currentTask) {
		idleCounterInroom = 0;
		// Checkout tasks are not counted in the engine's task total.
		if (currentTask.getTaskType() != 9) {
			ResortTycoonEngine.totalTas++;
		}
		if (!PowerUpsManager.getInstance().isCustomerBased()) {
			PowerUpsManager.getInstance().setUpgradeCount();
		}
		if (currentTask.getTaskType() == 6) {
			if (TutorialHelp.isHelpShown(10) == false && ResortTycoonEngine.getEngineState() == 0) {
				TutorialHelp.setIsHelpShown(10);
				ResortTycoonCanvas.setHelpText(0, 0, 10);
				ResortTycoonEngine.setEngineState(5);
			}
		} else if (currentTask.getTaskType() == 0) {
			if (ResortTycoonEngine.getEngineState() == 0
					&& TutorialHelp.isHelpShown(27) == false) { // first time
																// taking
																// sandwich task
				TutorialHelp.setIsHelpShown(27);
				ResortTycoonCanvas.setHelpText(0, 0, 27);
				ResortTycoonEngine.setEngineState(5);
			}
		} else if (currentTask.getTaskType() == 2) {
			if ( ResortTycoonEngine.getEngineState() == 0
					&& TutorialHelp.isHelpShown(44) == false) { // first time
																// taking cold
																// drink task
				TutorialHelp.setIsHelpShown(44);
				ResortTycoonCanvas.setHelpText(0, 0, 44);
				ResortTycoonEngine.setEngineState(5);
			}

		}
		this.currentTask = currentTask;
		setCustomerReadyForNewTask(false);

		idleTimeCounter = 0;
		remainingPatienceTime = 0;
		safeTimeWaitingCounter = 0;
		if (currentState == 6 || currentState == 13) {// idle in this state,
														// so the task is
														// started from here

			if (currentState == 13) {
				totalTaskGeneratedInLobby++;

			}
			if (this.currentTask.getTaskType() != 7) {
				switch (this.currentTask.getTaskType()) {
				case 0:
					setCurotmerStateAccrodingTask(Kitchen.getInstance().getSandwichStand());
					break;
				case 1:
					setCurotmerStateAccrodingTask(Kitchen.getInstance().getGreenSaladStand());
					break;
				case 2:
					setCurotmerStateAccrodingTask(ColdDrinkORSoftieStand.getInstance());
					break;
				case 3:
					setCurotmerStateAccrodingTask(MagzineStand.getInstance());
					break;
				case 4:
					setCurotmerStateAccrodingTask(SwimmingCostumeStand.getInstance());
					break;
				case 5:
					setCurotmerStateAccrodingTask(MocktailCounter.getInstance());
					break;
				// Laundry in restaurants other than 0, 2 and 3 always waits in state 7; in those
				// three, the newspaper stand decides.
				case 6:
					if (ResortTycoonCanvas.getRestaurantID() != 0
							&& ResortTycoonCanvas.getRestaurantID() != 2
							&& ResortTycoonCanvas.getRestaurantID() != 3) {
						setCurrentState(7);
					} else {
						setCurotmerStateAccrodingTask(NewsPaperStand.getInstance());
					}
					break;
				case 9:
					setCurrentState(9);
					break;

				default:
					break;
				}
			}
		}
		if (charactorType == 1) {
			getPerformedTasks().add(currentTask);
			getMyGroupPrimaryCustomer().getPerformedTasks().add(currentTask);
		} else {
			getPerformedTasks().add(currentTask);
		}
	}

	public boolean isCheckoutRoom() {
		return isLeavingRoom();
	}

	public boolean isCustomerReadyForNewTask() {
		return customerReadyForNewTask;
	}

	/**
	 * Whether a task may be given to this customer now. It must not be leaving, must be idle in
	 * state 6 or 13 with no task, and its partner must not be leaving. Type 0 gets tasks only in
	 * its room, while under quota or after idling past idleTime with no tasks on screen, and with
	 * a partner only if that partner is not waiting in its room. Type 1 follows its primary: on
	 * the couch while the primary has a task and is under quota, in the room when the primary has
	 * none.
	 */
	public boolean isEligibleForTask() {

		boolean isEligible = false;
		if (!isLeavingRoom() && ((currentState == 6) || (currentState == 13))
				&& currentTask == null
				&& !(getMyGroupCustomer() != null && getMyGroupCustomer().isLeavingRoom())) {
			if (charactorType == 0) {
				if (currentState == 6) {// if my partner exists then check for
										// my partner as well.
					if (getMyGroupCustomer() == null
							&& (getPerformedTasks().size() < getTotalTaskToBePerfromed() || (idleCounterInroom > idleTime
									&& TaskGeneration.getInstance().getTotalTasksOnScreen() == 0))) {
						isEligible = true;
					} else if (getMyGroupCustomer() != null && (!(getMyGroupCustomer()
							.getPreviousState() == 6 && getMyGroupCustomer().getTask() != null))
							&& (getPerformedTasks().size() <= getTotalTaskToBePerfromed() || (idleCounterInroom > idleTime
									&& TaskGeneration.getInstance().getTotalTasksOnScreen() == 0))

							&& getMyGroupCustomer() != null
							&& (getMyGroupCustomer().getPreviousState() != 6)) {
						isEligible = true;
					}
				}
			} else {
				if (getMyGroupPrimaryCustomer() != null) {
					if (currentState == 13
							&& getMyGroupPrimaryCustomer().getPerformedTasks().size() < getMyGroupPrimaryCustomer()
									.getTotalTaskToBePerfromed()
							&& getMyGroupPrimaryCustomer().getTask() != null) {
						isEligible = true;
					} else if (currentState == 6
							&& getMyGroupPrimaryCustomer().getTask() == null) {
						isEligible = true;
					}
				}
			}
		}
		return isEligible;
	}

	public boolean isLeavingRoom() {
		return isLeavingRoom;
	}

	/**
	 * A companion may leave its room after idling for idleTime times (1 + k). k is drawn anew on
	 * every call, between 1 and one less than the primary's task quota; idle time 40 with k = 2
	 * needs 120 ticks. It must still be in state 6 and must not have been to the lobby yet.
	 */
	public boolean isMovable() {
		if (charactorType == 1) {
			if (getMyGroupPrimaryCustomer() != null
					&& idleTimeCounter >= (getIdleTime()
							+ (getIdleTime() * Util.getRandomNumber(1,
									getMyGroupPrimaryCustomer().getTotalTaskToBePerfromed() - 1)))
					&& !isComeInLobby && currentState == 6)
				return true;
		}
		return false;
	}

	public boolean isPathOver() {
		return isPathOver;
	}

	public boolean isSwimmer() {
		return isSwimmer;
	}

	public boolean isTipPaid() {
		return isTipPaid;
	}

	public boolean isVIPCustomer() {
		return isVIPCustomer;
	}

	public boolean ispairedCustomerLeaved() {
		return isPairedCustomerLeaved;
	}

	/**
	 * Called by the partner as it leaves; update then moves this customer out.
	 */
	@Override
	public void leavingRoom() {
		isPairedCustomerLeaved = true;
	}

	@Override
	public void load() {

	}

	/**
	 * Draws the customer for its state, with a shadow under walking and standing poses. A VIP
	 * customer still entering in state 0 is not drawn while the engine reports the VIP entry. The
	 * paint alpha is restored at the end.
	 */
	@Override
	public void paint(Canvas g, Paint paint) {
		int alpha = paint.getAlpha();
		if (!(isVIPCustomer && ResortTycoonEngine.getInstance().isVipCustomerEnter()
				&& currentState == 0)) {
			// shadow below walking and standing customers
			if (getCurrentState() == 2
					|| getCurrentState() == 0
					|| getCurrentState() == 10
					|| getCurrentState() == 15
					|| getCurrentState() == 11
					|| getCurrentState() == 12
					|| getCurrentState() == 1
					|| getCurrentState() == 5
					|| getCurrentState() == 4
					|| getCurrentState() == 19) {

				// The shared grey paint is set to alpha 100 for the shadow ellipse and restored
				// afterwards.
				int greyPaintAlpha = ResortTycoonCanvas.paintGreyTint.getAlpha();
				ResortTycoonCanvas.paintGreyTint.setAlpha(100);
				GraphicsUtil.fillArcUtil(g, getCustomerX(), getCustomerY(), getWidth(), getWidth() >> 2, 0, 360,
						ResortTycoonCanvas.paintGreyTint);
				ResortTycoonCanvas.paintGreyTint.setAlpha(greyPaintAlpha);

			}
			switch (currentState) {

			case 0:
				if (isVIPCustomer && charactorType == 0) {
					setVipTagXY(g, paint);
				}
				if (isPathOver) {
					paintStandAnim(g, paint);
				} else {
					paintWalkAnim(g, paint);
				}
				break;
			case 1: {
				if (isVIPCustomer && charactorType == 0) {
					setVipTagXY(g, paint);
				}

				paintWalkAnim(g, paint);

			}
				break;

			case 2: {
				standBackAnim.render(g, getCustomerX(), getCustomerY(), 1, true, paint);

				// With no cottage free, only the VIP tag is drawn; otherwise type 0 shows the key
				// bar once showKey has been called.
				if (CottageManager.getInstance().getAvalibleCottageCount() <= 0) {
					if (isVIPCustomer && charactorType == 0) {
						setVipTagXY(g, paint);
					}
				} else {
					if (charactorType == 0 && isShowKey) {
						paintProgressBar(g, paint);
					}

				}

			}
				break;

			case 7:
			case 9:
				paintWaitingAnimation(g, paint);
				// A checkout task shows only its popup. Other tasks show the bar unless the
				// introduction help with index 10 is on screen.
				if (isShowMessage()) {
					if (currentTask.getTaskType() == 9) {
						message.paintPopup(g, paint);
					} else if (!HotelIntroductionMenu.isShowHelp()
							|| HotelIntroductionMenu.getInstance().getIndexID() != 10) {
						paintProgressBar(g, paint);
					}
				} else {
					if (!HotelIntroductionMenu.isShowHelp()
							|| HotelIntroductionMenu.getInstance().getIndexID() != 10) {
						paintProgressBar(g, paint);
					}
				}
				// The first luggage wait shows tutorial help 5 and switches the engine to state 5.
				if (getTask() != null && currentTask.getTaskType() == 7) {
					if (ResortTycoonEngine.getEngineState() == 0
							&& TutorialHelp.isHelpShown(5) == false) {
						TutorialHelp.setIsHelpShown(5);
						ResortTycoonEngine.setEngineState(5);

						ResortTycoonCanvas.setHelpText(0, 0, 5);

					}
				}
				break;

			case 5:
				if (isVIPCustomer && charactorType == 0) {
					setVipTagXY(g, paint);
				}
				paintWalkAnim(g, paint);
				break;

			case 4:
				if (isVIPCustomer && charactorType == 1 && previousState == 13) {
					setVipTagXY(g, paint);
				} else if (isVIPCustomer && charactorType == 0) {
					setVipTagXY(g, paint);
				}
				if (inCostume) {
					paintStandAnimInCostume(g, paint);
				} else {
					paintStandAnim(g, paint);
				}
				break;

			case 6:

				// In the room, the customer is drawn only while its cottage has a task or a
				// message is showing.
				if ((charactorType == 0 && occupyCottage != null && occupyCottage.getTask() != null)
						|| isShowMessage()) {
					paintWaitingAnimation(g, paint);
					if (isShowMessage()) {
						message.paintPopup(g, paint);
					}
				}

				break;

			case 10: {
				paintWalkAnim(g, paint);

				if (charactorType == 0) {
					// Leaving type 0 customers show a happiness box, except at lift node 9. The
					// box fits the smiley plus the text "100%%" with padding, is centred over the
					// frame, and holds the current percentage centred inside it.
					if (currentNode.getNodeId() != 9) {
						if (!isShowMessage()) {

							// happiness box: smiley and percentage
							Constants.COMMUNICATION_FONT.setColor(17);
							int smilyXCrd = getCustomerX() + collisionX
									+ ((getWidth() - (smilyImg.getWidth()
											+ Constants.COMMUNICATION_FONT.getStringWidth("100%%"))) >> 1);
							smilyXCrd += (Constants.PADDING >> 1);

							int smilyYCrd = getCustomerY() + collisionY - (smilyImg.getHeight() + (Constants.PADDING >> 1));

							int happyBoxWidth = (smilyImg.getWidth()
									+ Constants.COMMUNICATION_FONT.getStringWidth("100%%"));
							happyBoxWidth += (Constants.PADDING);
							int happyBoxHeight = (smilyImg.getHeight()) + Constants.PADDING;

							paint.setColor(Color.WHITE);
							GraphicsUtil.fillRoundRect(smilyXCrd, smilyYCrd, happyBoxWidth, happyBoxHeight, g, paint);

							paint.setColor(Color.BLACK);
							GraphicsUtil.drawRoundRect(smilyXCrd, smilyYCrd, happyBoxWidth, happyBoxHeight, g, paint);

							smilyXCrd += (happyBoxWidth
									- (smilyImg.getWidth() + Constants.COMMUNICATION_FONT
											.getStringWidth((totalHappinesspercent) + "%")))
									>> 1;
							GraphicsUtil.drawBitmap(g, smilyImg, smilyXCrd,
									smilyYCrd + ((happyBoxHeight - smilyImg.getHeight()) >> 1), 0, paint);

							Constants.COMMUNICATION_FONT.setColor(17);
							Constants.COMMUNICATION_FONT.drawString(g, (totalHappinesspercent) + "%",
									smilyXCrd + (smilyImg.getWidth() + (Constants.PADDING >> 1)),
									smilyYCrd + (happyBoxHeight >> 1), 257, paint);
						} else {
							message.paintPopup(g, paint);
						}

					}
				}
			}
				break;

			case 11:

				if (isVIPCustomer && charactorType == 1 && previousState == 13) {
					setVipTagXY(g, paint);
				}
				// Roaming in the lobby: at node 36 in restaurants 2 and 3 the customer stands
				// facing front.
				if (walkLine.isOver()) {
					if ((ResortTycoonCanvas.getRestaurantID() == 2 || ResortTycoonCanvas.getRestaurantID() == 3)
									&& currentNode.getNodeId() == 36) {

							standFrontAnim.render(g, getCustomerX(), getCustomerY(), 0, true, paint);
						
					} else {
						paintStandAnim(g, paint);
					}

				} else {
					paintWalkAnim(g, paint);
				}

				break;
			case 12:
				if (isVIPCustomer && charactorType == 1) {
					setVipTagXY(g, paint);
				}
				paintWalkAnim(g, paint);
				break;
			case 13:
				if (isVIPCustomer && charactorType == 1 && previousState == 13) {
					setVipTagXY(g, paint);
				}
				// Walking to the couch, standing while path nodes remain, then sitting. Outside
				// restaurant 2, node 23 draws flag 0 and the other couch flag 1.
				if (walkLine.isOver()) {
					if (walkPathVect.isEmpty()) {
						if (ResortTycoonCanvas.getRestaurantID() == 2) {

							sitOnCouch.render(g, getCustomerX(), getCustomerY(), 0, true, paint);
						} else {
							if (currentNode.getNodeId() == 23) {
								sitOnCouch.render(g, getCustomerX(), getCustomerY(), 0, true, paint);
							} else {
								sitOnCouch.render(g, getCustomerX(), getCustomerY(), 1, true, paint);
							}
						}

					} else {
						paintStandAnim(g, paint);
					}
				} else {
					paintWalkAnim(g, paint);
				}

				if (isShowMessage()) {
					message.paintPopup(g, paint);
				}
				break;

			case 14:
				// Using an item on the couch: node 23 and restaurant 2 draw flag 0, with
				// restaurant 2 substituting the magazine animation; the other couch draws flag 1.
				// Away from the couch only the waiting pose shows, and only while a message is up.
				if (previousState == 13) {

					if ((currentNode.getNodeId() == 23)
							|| ResortTycoonCanvas.getRestaurantID() == 2) {
						switch (currentTask.getTaskType()) {
						case 2:
							(ResortTycoonCanvas.getRestaurantID() == 2 ? reading_magzineAnim : drinkingAnim).render(g, getCustomerX(), getCustomerY(), 0, true, paint);
							break;
						case 3:
							reading_magzineAnim.render(g, getCustomerX(), getCustomerY(), 0, true, paint);
							break;
						case 6:
							(ResortTycoonCanvas.getRestaurantID() == 2 ? reading_magzineAnim : reading_newspaperAnim).render(g, getCustomerX(), getCustomerY(), 0, true, paint);
							break;
						default:
							break;
						}

					} else {
						switch (currentTask.getTaskType()) {
						case 2:
							drinkingAnim.render(g, getCustomerX(), getCustomerY(), 1, true, paint);
							break;
						case 3:
							reading_magzineAnim.render(g, getCustomerX(), getCustomerY(), 1, true, paint);
							break;
						case 6:
							reading_newspaperAnim.render(g, getCustomerX(), getCustomerY(), 1, true, paint);
							break;
						default:
							break;
						}
					}

				} else if (isShowMessage()) {
					paintWaitingAnimation(g, paint);
				}
				if (isShowMessage()) {
					message.paintPopup(g, paint);
				}

				break;
			case 15: {

				if (isVIPCustomer && charactorType == 1) {
					setVipTagXY(g, paint);
				}

				if (inCostume) {
					paintWalkAnimINCostume(g, paint);
				} else {
					paintWalkAnim(g, paint);
				}

			}
				break;
			case 16:
				paintWalkAnimINCostume(g, paint);
				break;
			case 17:
				// The pool animation is drawn only in restaurants 0 and 1.
				if (ResortTycoonCanvas.getRestaurantID() == 0
						|| ResortTycoonCanvas.getRestaurantID() == 1)
					customerAtPool.render(g, getCustomerX(), getCustomerY(), 0, true, paint);
				break;

			case 18:
				// Paused during an outing, paint also turns the customer to a fixed facing at
				// certain nodes per restaurant, so drawing changes Customerdirection.
				if (isStop) {
					if (ResortTycoonCanvas.getRestaurantID() == 1) {
						if (charactorType == 0) {
							if (currentNode.getNodeId() == 36 || currentNode.getNodeId() == 37) {
								Customerdirection = 0;
							} else {
								if (currentNode.getNodeId() == 11) {
									Customerdirection = 1;
								}
							}

						}
					} else if (ResortTycoonCanvas.getRestaurantID() == 2) {
						if (charactorType == 0) {
							if (currentNode.getNodeId() == 35) {
								Customerdirection = 2;
							}
						}
					} else if (ResortTycoonCanvas.getRestaurantID() == 3) {
						if (charactorType == 0) {
							if (currentNode.getNodeId() == 38) {
								Customerdirection = 2;
							} else if (currentNode.getNodeId() == 41) {
								Customerdirection = 3;
							}

							else if (currentNode.getNodeId() == 17 || currentNode.getNodeId() == 35) {
								Customerdirection = 1;
							}
						}

					}
					paintStandAnim(g, paint);
				} else {
					paintWalkAnim(g, paint);
				}

				break;
			case 19:
				if (isPathOver) {
					// After reaching its spot, the customer stands facing back until state 19
					// ends.
					standBackAnim.render(g, getCustomerX(), getCustomerY(), 1, true, paint);
				} else {
					paintWalkAnim(g, paint);
				}

				break;
			default:
				break;
			}
			paint.setAlpha(alpha);
		}

	}

	/**
	 * Called when a walk line ends. It turns off useLift and advances currentNode to the next path
	 * node. If nodes remain, it restores the walking state from previousState (or 18 in canvas
	 * state 8) and starts the next segment.
	 */
	@Override
	public void reachedTodestion() {

		useLift = false;

		if (!walkPathVect.isEmpty()) {
			previousNode = currentNode;
			currentNode = (Node) walkPathVect.elementAt(0);
			walkPathVect.removeElementAt(0);
		}
		if (!walkPathVect.isEmpty()) {
			if (ResortTycoonCanvas.getCanvasState() == 8) {
				currentState = 18;

			} else {

				if (getPreviousState() == 5) {
					currentState = 5;
				}
				if (getPreviousState() == 15) {
					currentState = 15;
				} else if (getPreviousState() == 10) {
					currentState = 10;
				} else if (getPreviousState() == 11) {
					currentState = 11;
				} else if (getPreviousState() == 12) {
					currentState = 12;
				} else if (getPreviousState() == 16) {
					currentState = 16;
				}
			}

			getNextNodeONPath(false);
		}
	}

	/**
	 * Only false has an effect: it restarts the idle counter.
	 */
	public void setCanTaskAssign(boolean canTaskAssign) {
		if (!canTaskAssign) {
			idleTimeCounter = 0;
		}
	}

	public void setCharactorType(int charactorType) {
		this.charactorType = charactorType;
	}

	/**
	 * Marks the customer and its partner as leaving. With onlyLessTaskOnScreenCond true it applies
	 * only while at most three tasks are on screen; otherwise it always applies. With status true,
	 * the partner call recurses once, since this customer already counts as leaving. A companion
	 * that is out of its room drops its cottage. A type 0 customer with a cottage then starts a
	 * checkout task (type 9). Returns whether anything was applied.
	 */
	public boolean setCheckoutRoom(final boolean status,boolean onlyLessTaskOnScreenCond){
		boolean isSet=false;
		if((TaskGeneration.getInstance().getTotalTasksOnScreen() <= 3) && onlyLessTaskOnScreenCond || !onlyLessTaskOnScreenCond){
		setLeavingRoom(status);
		if(getMyGroupCustomer()!=null && !getMyGroupCustomer().isLeavingRoom()){
			getMyGroupCustomer().setCheckoutRoom(isLeavingRoom(),onlyLessTaskOnScreenCond);
			if(getMyGroupCustomer().getCharactorType() == 1 && getMyGroupCustomer().getCurrentState() != 6 && getMyGroupCustomer().getOccupyCottage() != null){
				getMyGroupCustomer().setOccupyCottage(null);
			}
		}
		
		if(charactorType == 0 && !isPricehigh && isLeavingRoom() && occupyCottage != null) {
			initTask(new Task(TaskGeneration.getTaskID(), 9, 20, 20,   occupyCottage.getCottageID(), Task.TASK_ORDERED_BY_CUSTOMER, this,false));
		}
		isSet=true;
		}
		return isSet;
	}

	/**
	 * Changes the customer's state and runs the actions tied to the new state.
	 */
	@Override
	public void setCurrentState(int sate) {
		
		// Any state change ends the cottage's sleeping effect.
		if(charactorType == 0 && occupyCottage != null) {
			occupyCottage.setSleepingEffectPlay(false);
		}

		// Leaving state 6 moves currentNode to the cottage's room node, so the next path starts
		// there.
		if(occupyCottage!=null && currentState==6){
			setCurrentNode(graph.getNodeWithID(occupyCottage.getRoomPosNode()));
		}
		
		// remember the state being left, for these states only
		if(currentState == 6 || currentState == 2 || currentState == 13 || currentState == 12 || currentState == 5
				|| currentState == 10 || currentState == 11 || currentState == 16 || currentState == 15
				|| currentState == 17) {
			// Transient states such as 4, 7, 8, 9 and 14 are not recorded. After a task or a lift
			// ride, previousState therefore still names the resting or walking state to return to.
			previousState = currentState;
		}
		
		super.setCurrentState(sate);
		
		// Walking to the room: once generation has reached the level's maximum and the lobby is
		// empty, reception is marked all-entered. A type 0 customer coming from reception rates
		// the level by its reception wait.
		if(currentState == 5) {
			if(!HotelReception.getInstance().isAllCustomerEnterd() && CustomerGenerateion.getGeneratedCustomerCount() >= CustomerGenerateion.getInstance().getMaxCustomerCountePerLevel() && ResortTycoonEngine.lobby.getCustomerInLobbyVect().isEmpty()) {
				HotelReception.getInstance().setAllCustomerEnterd(true);
			}
			
			if(previousState == 2 && charactorType == 0) {
				int rating = calculateTemperRating(currentState);
				ResortTycoonEngine.getInstance().calculateLevelRating(rating, patienceTime);
			}
			
		}else if(currentState == 7 || currentState == 9) {
			// Waiting for an order: a popup naming the order is set up above the frame top and the
			// display counter restarts. Task types without a case get no popup.
			switch (currentTask.getTaskType()) 
			{
				case 0:
					message.setIconAndMessage(null, "French Fries plz ...");
					message.setX(getCustomerX() + collisionX);
					message.setY(getCustomerY() + collisionY - Constants.HUD_NUMBER_FONT.getFontHeight());
					messageDisplayCounter = 0;
					showMessage = true;
					break;
				case 1:
					message.setIconAndMessage(null, "Burger plz ...");
					message.setX(getCustomerX() + collisionX);
					message.setY(getCustomerY() + collisionY - Constants.HUD_NUMBER_FONT.getFontHeight());
					messageDisplayCounter = 0;
					showMessage = true;
					break;
				case 2:
					message.setX(getCustomerX() + collisionX);
					message.setY(getCustomerY() + collisionY - Constants.HUD_NUMBER_FONT.getFontHeight());
					message.setIconAndMessage( null, "coldDrink plz...");
					messageDisplayCounter = 0;
					showMessage = true;
					break;
				case 3:
					message.setX(getCustomerX() + collisionX);
					message.setY(getCustomerY() + collisionY - Constants.HUD_NUMBER_FONT.getFontHeight());
					message.setIconAndMessage( null, "magzine plz...");
					messageDisplayCounter = 0;
					showMessage = true;
					break;
				case 5:
					message.setIconAndMessage(null, "drink plz...");
					message.setX(getCustomerX() + collisionX);
					message.setY(getCustomerY() + collisionY - Constants.HUD_NUMBER_FONT.getFontHeight());
					messageDisplayCounter = 0;
					showMessage = true;
					break;
				case 6:
					if(ResortTycoonCanvas.getRestaurantID() == 0 || ResortTycoonCanvas.getRestaurantID() == 2 || ResortTycoonCanvas.getRestaurantID() == 3) {
						message.setIconAndMessage(null, "newspaper plz...");
						message.setX(getCustomerX() + collisionX);
						message.setY(getCustomerY() + collisionY - Constants.HUD_NUMBER_FONT.getFontHeight());
						messageDisplayCounter = 0;
						showMessage = true;
						break;
					}
					else {
						if(currentTask.isTaskCompleted()) {
							message.setIconAndMessage(null, "Take Laundry plz ...");
						}
						else {
							
							message.setIconAndMessage(null, "Cloths plz...");
						}
						message.setX(getCustomerX() + collisionX);
						message.setY(getCustomerY() + collisionY - Constants.HUD_NUMBER_FONT.getFontHeight());
						messageDisplayCounter = 0;
						showMessage = true;
					}
					
					break;
				case 7:
					message.setIconAndMessage(null, "My Luggage plz...");
					message.setX(getCustomerX() + collisionX);
					message.setY(getCustomerY() + collisionY - Constants.HUD_NUMBER_FONT.getFontHeight());
					messageDisplayCounter = 0;
					showMessage = true;
					break;
				default:
					break;
			}
		}
		
		else if(currentState == 10) {
			
			// Leaving: frees this customer's lobby slot in isMappingNodeAvailForCustomer, releases
			// the cottage and the couch, plans the exit path to node 26, and collects its nodes
			// for the feedback popup.
			for(int i =0; i<GameConstantPosition.NODEFOR_CUST_IN_LOBBY.length; i++) {
				if(GameConstantPosition.NODEFOR_CUST_IN_LOBBY[i] == getCurrentNode().getNodeId()) {
					CustomerGenerateion.isMappingNodeAvailForCustomer[getCharactorType()][i] = true;
					break;
				}
			}
			isShowKey = false;
			isCheckOut = false;
			if(charactorType == 0 || charactorType == 1) {
				if(getOccupyCottage() != null) {
					getOccupyCottage().setisDoorOpen(false);
					getOccupyCottage().setLocked(false);
					getOccupyCottage().setOccupied(false);
					setOccupyCottage(null);
				}
			}
			if(couchXYPostion!=null){
				couchXYPostion.setOccupy(false);
				couchXYPostion=null;
			}
			getShortesetPath(graph.getNodeWithID(26));
			messageNode.removeAllElements();
			
 			// A customer turned away at reception gets no sound and no feedback nodes.
 			if(previousState != 2) {
				
				if(charactorType == 0) {
					SoundManager.getInstance().playSound(SoundManager.ASK_FOR_ROOM_SOUND);	
				}
				// keep the path nodes for messages, skipping nodes 9 and 10
				for(int i = 0; i < walkPathVect.size(); i++) {
					Node myNode = (Node)walkPathVect.elementAt(i);
					if(myNode.getNodeId() != 9 && myNode.getNodeId() != 10) {
						messageNode.add(myNode);
					}
				}
			}
			
			if(charactorType == 0) {
				setCustomerReaction();
				getFeedbackXY();
			}
			
			// previousState becomes 10 so that reachedTodestion keeps the customer in state 10
			// across path segments.
			isCheckOut = true;
			previousState = sate;
		}
		
		else if(currentState == 14 || currentState == 19) {
			// Finished using an item: pays, shows a thank-you popup (shifted right on the couch),
			// books the task's patience and the patience used, then rates the level.
			addPayment();
			message.setIconAndMessage(null, LocalizedText.getGameLaguageText(144)+"!");
			if(getPreviousState() == 13) {
				message.setX(getCustomerX() + collisionX + 2 * Constants.POP_UP_PADDING);
				message.setY(getCustomerY() + collisionY - Constants.HUD_NUMBER_FONT.getFontHeight());
			}
			else {
				message.setX(getCustomerX() + collisionX);
				message.setY(getCustomerY() + collisionY - Constants.HUD_NUMBER_FONT.getFontHeight());
			}
			messageDisplayCounter = 0;
			setShowMessage(true);
			if(currentTask.getTaskType() != 9){
				totalpatienceTime += patienceTime;
			}
			totalSatisfactionTime += remainingPatienceTime;
			int rating = calculateTemperRating(currentState);
			ResortTycoonEngine.getInstance().calculateLevelRating(rating, patienceTime);

		}
				
		// Back in the room, the position snaps to the customer's cottage node.
		if(currentState == 6) {
			isShowKey = false;
			idleTimeCounter = 0;
			setCustomerReadyForNewTask(false);
			
			if(occupyCottage != null) {
				
				customerX = graph.getNodeWithID(GameConstantPosition.COTTAGE_NODE_IDS_FOR_CUST[occupyCottage.getCottageID() - 1]).getX();
				customerY = graph.getNodeWithID(GameConstantPosition.COTTAGE_NODE_IDS_FOR_CUST[occupyCottage.getCottageID() - 1]).getY();
			}
		}else if(currentState == 0) {
			isPathOver = false;
		}
		if((currentState == 10 || currentState == 15) && couchXYPostion!=null){
			couchXYPostion.setOccupy(false);
			couchXYPostion=null;
		}
		// Entering state 12 claims a free couch slot and plans a path to node 23 or 24; if neither
		// couch is free, no path is planned. Entering state 11 picks a waiting node in restaurants
		// 0, 1 and 3. States 7, 8, 9 and 2 restart the patience meter from 0.
		if(sate!=7 && sate!=9 && sate!=8 && sate!=2){
			if(sate == 12){
				isComeInLobby=true;
				if(Couch1.getInstance().isCouchAvilable()){
					couchXYPostion=Couch1.getInstance().getAvilablePosition();
					couchXYPostion.setOccupy(true);
					getShortesetPath(graph.getNodeWithID(23));
					
				}else if(Couch2.getInstance().isCouchAvilable()){
					couchXYPostion=Couch2.getInstance().getAvilablePosition();
					couchXYPostion.setOccupy(true);
					getShortesetPath(graph.getNodeWithID(24));
				}
			}else if(sate==11){
				isComeInLobby=true;
				if(ResortTycoonCanvas.getRestaurantID() == 0 || ResortTycoonCanvas.getRestaurantID() == 1 || ResortTycoonCanvas.getRestaurantID() == 3) {
					WaitingNodeID=GameConstantPosition.waitingNodeAreyForCustomer[ResortTycoonCanvas.getRestaurantID()][Util.getRandomNumber(0, GameConstantPosition.waitingNodeAreyForCustomer[ResortTycoonCanvas.getRestaurantID()].length-1)];
					getShortesetPath(graph.getNodeWithID(WaitingNodeID));
				}
			}
		}else{
			remainingPatienceTime=0;
		}
		
		if(sate == 6 || sate == 13) {
			setCustomerReadyForNewTask(false);
		}
		
		// The door of a locked, occupied cottage stays open while its type 0 customer waits for an
		// order.
		if(occupyCottage != null && occupyCottage.isOccupied() && occupyCottage.isLocked() && charactorType == 0) {
			if(currentState == 7 || currentState == 9) {
				occupyCottage.setisDoorOpen(true);
			}
			else {
				occupyCottage.setisDoorOpen(false);
			}
		}
		
		// At lift node 9, slots with id below 2 face direction 0 and slots above 3 face direction
		// 1; slots 2 and 3 keep their facing.
		if(currentState == 4 && liftwatingPostion != null && currentNode == graph.getNodeWithID(9)) {
			
			if(liftwatingPostion.getID() < 2) {
				setCustomerdirection(0);
			}
			else if(liftwatingPostion.getID() > 3) {
				setCustomerdirection(1);
			}
		}
		
		resetVibrate();
		
	}

	public void setCusotmerAnimGGID(int cusotmerAnimGGID) {
		this.cusotmerAnimGGID = cusotmerAnimGGID;
	}

	/**
	 * Checks the customer out of the cottage.
	 * @param isSucces
	 */
	public void setCustomerCheckOut(boolean isSucces) {
		// Rates the stay for a type 0 customer without a task: success uses the patience used so
		// far, failure rates 0.
		if(charactorType == 0) {
			if(getTask() == null) {
				if(isSucces) {
					int rating = calculateTemperRating(currentState);
					ResortTycoonEngine.getInstance().calculateLevelRating(rating,  patienceTime);

				}
				else {
					int rating = calculateTemperRating( 10);
					ResortTycoonEngine.getInstance().calculateLevelRating(rating,  patienceTime);

				}
			}
			
		}
		// If the customer has a cottage and is leaving, it links and notifies the partner, walks
		// out in state 10, and takes the partner along when the partner can leave or the price
		// flag is set.
		if(getOccupyCottage()!=null && isCheckoutRoom()){
			Customer cust=getMyGroupCustomer();
			if(cust!=null){
				setPairedCustomerListener(cust);
				cust.setPairedCustomerListener(this);
				
				if(custoermlistner!=null){
					custoermlistner.leavingRoom();
				}
				
			}
			setCurrentState(10);
			if(getMyGroupCustomer() != null && isCheckoutRoom()) {
				if(getMyGroupCustomer().canCusotmerLeaveRoom() || isPricehigh) {
					getMyGroupCustomer().setCurrentState(10);
				}
			}
			 
		}
		
	}

	public void setCustomerID(int customerID) {
		this.customerID = customerID;
	}

	public void setCustomerReadyForNewTask(boolean customerReadyForNewTask) {
		this.customerReadyForNewTask = customerReadyForNewTask;
	}

	public void setCustomerX(final int customerX) {
		this.customerX = customerX;
	}

	public void setCustomerY(int customerY)
	{
		this.customerY = customerY;
	}

	public void setCustomerdirection(int customerdirection) {
		Customerdirection = customerdirection;
	}

	public void setGroupID(int groupID) {
		this.groupID = groupID;
	}

	public void setHeight(int height)
	{
		this.height = height;
	}

	public void setLeavingRoom(boolean isLeavingRoom)
	{
		this.isLeavingRoom = isLeavingRoom;
	}

	public void setListener(CustomerAngryListener listener) {
		this.listener = listener;
	}

	public void setOccupyCottage(Cottage occupyCottage)
	{
		this.occupyCottage = occupyCottage;
	}

	public void setPairedCustomerListener(PairedCustomerLeaving listen){
		custoermlistner=listen;
	}

	public void setPerformedTasks(Vector performedTasks)
	{
		this.performedTasks = performedTasks;
	}

	public void setPreviousState(int previousState)
	{
		this.previousState = previousState;
	}

	public void setRemainingPatienceTime(int remainingPatienceTime) {
		this.remainingPatienceTime = remainingPatienceTime;
	}

	public void setSatisfactionID(int satisfactionID) {
		this.satisfactionID = satisfactionID;
	}

	public void setSwimmer(boolean isSwimmer) {
		this.isSwimmer=isSwimmer;
	}

	public void setTask(Task task)
	{
		this.currentTask = task;
	}

	public void setTipPaid(boolean isTipPaid) {
		this.isTipPaid = isTipPaid;
	}

	public void setVIPCustomer(boolean isVIPCustomer){
		this.isVIPCustomer = isVIPCustomer;
	}

	public void setWidth(int width)
	{
		this.width = width;
	}

	public void setpairdOrSingle(int pairedOrSingle) {
		this.pairedOrSingle = pairedOrSingle;
	}

	public void showKey() {
		isShowKey = true;
	}

	@Override
	public void update() {
		// The base update runs before the state machine below.
		super.update();
			// A partner that has left pulls this customer out once it is idle at reception, in the
			// room or on the couch without a task; the previousState check stops this from
			// repeating.
			if((currentState == 2 || currentState == 6 || currentState == 13)&&
					( previousState != 10 ) && 
					(currentState != 10) && 
					currentTask == null && isPairedCustomerLeaved){
				setCurrentState(10);
			}
			switch (currentState) {
				case 0:
					// Lobby arrival: if the reception counter is busy when the HUD timer
					// completes, the customer gives up with its patience fully used (happiness 0).
					// It is handed to CustomerGenerateion, removed from the lobby, and takes its
					// partner along.
					if(HotelReception.getInstance().isCounterOccupy() && Hud.getInstance().isTimeComplete()){
						remainingPatienceTime = patienceTime;
						totalSatisfactionTime = patienceTime;
						totalpatienceTime = patienceTime;
						CustomerGenerateion.getInstance().addCustomer(this);
						ResortTycoonEngine.lobby.removeCustoemrFromLobby(this);
						Customer myGroup = getMyGroupCustomer();
						if(myGroup != null && myGroup.getCurrentState() != 10)
							myGroup.setCurrentState(10);
						setCurrentState(10);
					}else if(!walkLine.isOver()){
						updateWalk();
					}else{
						if(walkPathVect.isEmpty()){
							isPathOver = true;
						}else{
							getNextNodeONPath(false);
						}
					}
				break;
				case 1:
					
					// At lift nodes 9 and 10 the walk hands over to state 4, keeping the current
					// state as previousState.
					if(useLift && (currentNode == graph.getNodeWithID(9) || currentNode ==  graph.getNodeWithID(10))){
						setPreviousState(getCurrentState());
						setCurrentState(4);
					}
					if(!walkLine.isOver()){
						updateWalk();
					}else{
						// Reaching reception occupies the counter and starts the key wait in state
						// 2; the first time, tutorial 9 shows.
						if(walkPathVect.isEmpty()){
							  HotelReception.getInstance().setCounterOccupy(true);
							  setCurrentState(2);
							  if(TutorialHelp.getHELP_INDEX() == 9 && ResortTycoonEngine.getEngineState() == 0&& !TutorialHelp.isHelpShown(9)){
								  TutorialHelp.setIsHelpShown(9);
								  ResortTycoonEngine.setEngineState(5);
								  ResortTycoonCanvas.setHelpText(0, 0, 9);
							  }
						}else{
							getNextNodeONPath(true);
						}
					}
				break;
	
				case 2:
					updateCounter();
					// Patience runs only while a cottage is free and the engine is in state 0, and
					// only after the grace period.
					if(CottageManager.getInstance().getAvalibleCottageCount() > 0){
						if(ResortTycoonEngine.getEngineState() == 0){
						if(safeTimeWaitingCounter < safeTimeForWaiting){ 
							safeTimeWaitingCounter++;
						
						}else{
	
						// Patience gains 1 per tick until half is used, then 3 per tick, since
						// past half the inner quarter check always holds. For patience 400 that is
						// 200 ticks to reach half, then 66 more.
						if (remainingPatienceTime < patienceTime) {
							remainingPatienceTime++;
							if (remainingPatienceTime >= patienceTime >> 1) {
								remainingPatienceTime++;
								if (remainingPatienceTime >= patienceTime >> 1 >> 1) {
									remainingPatienceTime++;
								}
							}
							
							if(!(HotelIntroductionMenu.getInstance()).isForceHelp()){
								idleStatusCounter++;
								if(ResortTycoonCanvas.getRestaurantID() == 0 &&
										ResortTycoonCanvas.getcurrentRestorant().getCuranetDay() == 1){
									if(ResortTycoonEngine.getInstance().isIsHandlePOinterRelease())
										idleStatusMaxTime = 5;
								}
									if(idleStatusCounter >= idleStatusMaxTime && ResortTycoonCanvas.getcurrentRestorant().getCuranetDay() <= 2){
										idleStatusCounter = 0;
										if (ResortTycoonEngine.getEngineState() == 0 &&   ResortTycoonCanvas.getRestaurantID() ==  0 && ResortTycoonCanvas.getcurrentRestorant().getCuranetDay() == 1) {
											ResortTycoonEngine.getInstance( ).setForceHelp(currentState, currentTask, this, true);
										} else {
											ResortTycoonEngine.getInstance( ).setForceHelp(currentState, currentTask, this, false);
										}
								}
							}
						} else {
							removeTask();
						}
						}
					}
					}else{
						// No cottage free and the rooms are full: non-VIP lobby customers leave,
						// and this customer (if not VIP) leaves with its partner and frees the
						// counter. A VIP waits on and shows its key bar.
						if(HotelReception.getInstance().isRoomFull()){
							for (int i = 0; i < ResortTycoonEngine.lobby.getCustomerInLobbyVect().size(); i++) {
								Customer customerInLobby = ((Customer)ResortTycoonEngine.lobby.getCustomerInLobbyVect().elementAt(i));
								if(!customerInLobby.isVIPCustomer())
									customerInLobby.setCurrentState(10);
							}
							
							if(!isVIPCustomer){
								Customer myGroup = getMyGroupCustomer();
								if(myGroup != null && myGroup.getCurrentState() !=  10)
									myGroup.setCurrentState(10);
								setCurrentState(10);
								HotelReception.getInstance().setCounterOccupy(false);
								HotelReception.getInstance().removeCustomer();
	
							}else{
								if(!isShowKey && charactorType == 0){
									showKey();
								}
							}
							
							
						}
					}
				break;
	
				case 5:
					if(!walkLine.isOver()){
						updateWalk();
					}else{
						if(walkPathVect.isEmpty()){
							// On arrival the cottage is locked and its door closed: by any
							// customer when pairedOrSingle is 0, and only by character type 1 when
							// it is 1.
							if(occupyCottage != null && getpairdOrSingle() == 1 && charactorType == 1){
								occupyCottage.setLocked(true);
								occupyCottage.setisDoorOpen(false);
							}else if( occupyCottage != null && getpairdOrSingle() == 0){
								occupyCottage.setLocked(true);
								occupyCottage.setisDoorOpen(false);
							}
	
							setCurrentState(6);
						}else{
							// Lift handover; the next segment starts only if the customer did not
							// just switch to state 4.
							if(useLift && (currentNode == graph.getNodeWithID(9) || currentNode ==  graph.getNodeWithID(10))){
								setPreviousState(getCurrentState());
								setCurrentState(4);
							}
							if(currentState != 4){
								getNextNodeONPath(true);
							}
						}
					}
				break;
				case 6:
					// Leaving from the room: the message shows for half the display time, then a
					// room-cleaning task is put on the cottage.
					if(isShowMessage() && ResortTycoonEngine.getEngineState() == 0 && 
					(charactorType == 0 && isLeavingRoom())
					){
						
						
						if(messageDisplayCounter < messageDisplayTimer >>1)
							messageDisplayCounter++;
						else{
							if(isLeavingRoom() && getOccupyCottage() != null){
								getOccupyCottage().setTask(new Task(TaskGeneration.getTaskID(), 8, 200 , 240 , getOccupyCottage().getCottageID() , Task.TASK_ORDERED_BY_CUSTOMER , null , true ));
								
							}
							setShowMessage(false);
							messageDisplayCounter = 0;
						}
					}else if(!isLeavingRoom()){
						
						if(isShowMessage() && charactorType == 0&& ResortTycoonEngine.getEngineState() == 0){
							if(messageDisplayCounter < messageDisplayTimer >>1)
								messageDisplayCounter++;
							else{
								setShowMessage(false);
								messageDisplayCounter = 0;
							}
						}
						// idle only while the cottage has no task, no message shows and the engine is in state 0 or 5
						if( !(occupyCottage != null && occupyCottage.getTask() != null) && !isShowMessage() && 
									!( (ResortTycoonEngine.getEngineState() != 0
											|| ResortTycoonCanvas.getcurrentRestorant().getCuranetDay() != 1
												|| ResortTycoonCanvas.getRestaurantID() != 0) 
												&& ResortTycoonEngine.getEngineState() != 0 &&
													ResortTycoonEngine.getEngineState() != 5)
								
								){
								
								// Idle ticks in the room drive scripted tasks. Tick 4 brings the
								// tutorial sandwich, cold drink or newspaper task; tick 5 brings
								// luggage for a customer with nothing done; ticks after 6 bring
								// the restaurant 1 laundry tutorial. The sleeping effect turns on
								// every 10 ticks until idle time is reached.
								idleTimeCounter++;
								idleCounterInroom ++;
								if(idleTimeCounter <= getIdleTime()){
									if(idleTimeCounter == 4){
	
										if(currentTask == null && (Kitchen.getInstance()).getSandwichStand().isUnlocked() && ResortTycoonCanvas.getcurrentRestorant().getCuranetDay() == ResortTycoonCanvas.DAY_TWO && !TutorialHelp.isHelpShown(27)) {
											HotelMath.getInstance().setStockCount(0,false);
											TaskGeneration.getInstance().addTask(0, this);
										} else if ( currentTask == null && ColdDrinkORSoftieStand.getInstance().isUnlocked() && ResortTycoonCanvas.getcurrentRestorant().getCuranetDay() == 4 && !TutorialHelp.isHelpShown(44)){
											HotelMath.getInstance().setStockCount(2,false);
											TaskGeneration.getInstance().addTask(2,  this);
	
										} else if( ResortTycoonCanvas.getcurrentRestorant().getCuranetDay() == ResortTycoonCanvas.DAY_ONE && ResortTycoonCanvas.getRestaurantID() == 0 && currentTask == null && getCustomerID() == 1 && !TaskGeneration.getInstance().isTaskAlreadyPerformed(this, 6) && TaskGeneration.getInstance().isTaskAlreadyPerformed(this, 7))
										{
											HotelMath.getInstance().setXPStockCount(6,false);
											TaskGeneration.getInstance().addTask(6, this);
										}
									}
	
									if(idleTimeCounter == 5 && getCharactorType() == 0){
										if(performedTasks.isEmpty() && currentTask == null)
										TaskGeneration.getInstance().GiveLuggageToCustomer(this);
									}
									if(	idleTimeCounter > 6 && getCharactorType() == 0 && ResortTycoonCanvas.getRestaurantID() == 1 && currentTask == null && TaskGeneration.getInstance().isTaskAlreadyPerformed(this, 7) && !TutorialHelp.isHelpShown(59) ){
										HotelMath.getInstance().setXPStockCount(6,false);
										TaskGeneration.getInstance().addTask(6, this);
		
									}
	
									if(charactorType == 0 && currentTask == null ){
										if( idleTimeCounter % 10 == 0 && !occupyCottage.isSleepingEffectPlay()){
											occupyCottage.setSleepingEffectPlay(true);
										
										}if(idleTimeCounter == getIdleTime()){
											occupyCottage.setSleepingEffectPlay(false);
										}
	
									}
								}
								// With power-up 0, luggage is handed over during the first five
								// idle ticks.
								if( idleTimeCounter <= 5 && currentTask == null &&  (getCharactorType() == 0) && PowerUpsManager.getPower() != null  && PowerUpsManager.getPower().getId() == 0 && PowerUpsManager.getPower().isCollected() && performedTasks.isEmpty() && getCusotmerAnimGGID() != 11) {
									TaskGeneration.getInstance().GiveLuggageToCustomer(this);
								}
								// From day four on, a customer becomes ready after 10 idle ticks
								// whenever no task is on screen.
								if( ResortTycoonCanvas.getcurrentRestorant().getCuranetDay() >= ResortTycoonCanvas.DAY_FOUR) {
									if(	TaskGeneration.getInstance().getTotalTasksOnScreen() == 0 && idleTimeCounter >= 10) {
										setCustomerReadyForNewTask(true);
									}
								}
								
								if (charactorType == 0 	&& currentTask == null) {
										
									// Look 11 starts roaming after more than 15 idle ticks if
									// nobody else is roaming, claiming the first free node in
									// movingNode.
									if(!lobbyAlreadyOccupy && idleCounterInroom > 15 && currentTask== null && cusotmerAnimGGID == 11 && movingNode.size() != 0) {
										for (int i = 0; i < movingNode.size(); i++) {
											
											Node tempTOOccupy = HotelGraph.getPrimaryPath().getNodeWithID(((Integer)movingNode.elementAt(i)));
											if(!tempTOOccupy.isOccupy()) {
												lobbyAlreadyOccupy = true;
												getShortesetPath(tempTOOccupy);
												tempTOOccupy.setOccupy(true);
												setCurrentState(11);
												movingNode.removeElementAt(i);
												idleTimeCountForStayAtOneNode = 0;
												break;
											}
										}
									}
									
								// Type 0 without a task becomes ready after half the idle time for
								// look 11 and after a quarter for other looks; everyone else
								// becomes ready after the full idle time.
								if (cusotmerAnimGGID == 11) {
									if(idleTimeCounter > getIdleTime() >> 1) {
										setCustomerReadyForNewTask(true);
									}
										
								} else {
									if(idleTimeCounter > getIdleTime() >> 2) {
										setCustomerReadyForNewTask(true);
									}
								
								}
								
							} else {
								 if(idleTimeCounter > getIdleTime()){
									setCustomerReadyForNewTask(true);
								}
							
							}
							// A luggage task moves to waiting state 9 after 5 idle ticks (at once
							// with power-up 0), unless it is already executed or delivered.
							if( currentTask != null ){
								if( (idleTimeCounter >= 5 || (PowerUpsManager.getPower() != null  && PowerUpsManager.getPower().getId() == 0 && PowerUpsManager.getPower().isCollected()) )&& currentTask.getTaskType() == 7&&
										(currentTask.getCurrentTaskState() != Task.TASK_EXECUTED_BY_CUSTOMER && currentTask.getCurrentTaskState() != Task.TASK_DELEVERD))
								{
									setCurrentState(9);
									idleTimeCounter = 0;
	
								}
							}
						}
					}
					
					
				break;
	
				case 7:
					
					// Waiting for a time-based order: the popup runs its full display time first.
					// Then patience runs as at reception, and removeTask fires when it is full.
					updateCounter();
					if(isShowMessage()&& ResortTycoonEngine.getEngineState() == 0 ){
						messageDisplayCounter++;
						if(messageDisplayCounter >= messageDisplayTimer){
							setShowMessage(false);
							messageDisplayCounter = 0;
						}
						if( messageDisplayCounter > 1 && ResortTycoonCanvas.getRestaurantID() == 1 && 
								currentTask != null && currentTask.getTaskType() == 6  
								&& ResortTycoonEngine.getEngineState() == 0  && !TutorialHelp.isHelpShown(59)){
							TutorialHelp.setIsHelpShown(59);
							ResortTycoonCanvas.setHelpText(occupyCottage.getArrowX(), occupyCottage.getArrowY(), 59);
							ResortTycoonEngine.setEngineState(5);
						}
					}else {
						
						if(ResortTycoonEngine.getEngineState() == 0 ){
							if(safeTimeWaitingCounter < safeTimeForWaiting){
								safeTimeWaitingCounter++;
							}else{
								if(currentTask != null){
									if (remainingPatienceTime < patienceTime) {
										remainingPatienceTime++;
	
										if (remainingPatienceTime >= patienceTime >> 1) {
											remainingPatienceTime++;
											if (remainingPatienceTime >= patienceTime >> 1 >> 1) {
												remainingPatienceTime++;
											}
										}
									} else {
										removeTask();
									}
								}
							}
						}
					}
					break;
					
				case 8:
					if(ResortTycoonEngine.getEngineState() == 0){
						watingTimeCounter++;
						if(watingTimeCounter >= waitingTime){
							watingTimeCounter = 0;
							setCurrentState(9);
						}
					}
					break;

				// Waiting for a non-timed order or for checkout; tutorials 11, 61 and 62 show
				// while the popup is up.
				case 9:
					updateCounter();
					if(isShowMessage() && ResortTycoonEngine.getEngineState() == 0){
						messageDisplayCounter++;
						if(ResortTycoonCanvas.getRestaurantID() == 0 && messageDisplayCounter == 3
								&& getTask().getTaskType() == 6 && !TutorialHelp.isHelpShown(11)){
							TutorialHelp.setIsHelpShown(11);
							ResortTycoonCanvas.setHelpText(0, 0, 11);
							ResortTycoonEngine.setEngineState(5);
						}
						if(messageDisplayCounter > 1 && ResortTycoonCanvas.getRestaurantID() == 1 && currentTask != null
								&& currentTask.getTaskType() == 6 && ResortTycoonEngine.getEngineState() == 0
								&& !TutorialHelp.isHelpShown(61)){
							TutorialHelp.setIsHelpShown(61);
							ResortTycoonCanvas.setHelpText(WashingMachine.getInstance().getX()
									+ (WashingMachine.getInstance().getWidth() >> 1), WashingMachine.getInstance().getY(), 61);
							ResortTycoonEngine.setEngineState(5);
						}
						if(messageDisplayCounter >= messageDisplayTimer){
							setShowMessage(false);
							messageDisplayCounter = 0;
						}else if(messageDisplayCounter > 2 && !TutorialHelp.isHelpShown(62)
								&& ResortTycoonCanvas.getRestaurantID() == 1){
							if(!TutorialHelp.isHelpShown(61)){
								TutorialHelp.setIsHelpShown(61);
							}
							for (int i = 0; i < Trolley.getInstance().getTrollyObject().size(); i++) {
								TrollyItems items = (TrollyItems) Trolley.getInstance().getTrollyObject().elementAt(i);
								if(items.getItemType() == TrollyItems.WASHED_LAUNDRY_ITEM && items.getAddittionalInfo() == occupyCottage.getCottageID()){
									TutorialHelp.setIsHelpShown(62);
									if(occupyCottage.getMyClick().size() == 0){
										ResortTycoonCanvas.setHelpText(occupyCottage.getCenterX(), occupyCottage.getCenterY(), 62);
										ResortTycoonEngine.setEngineState(5);
									}
								}
							}
							// Leaves the switch, which skips the sandwich tutorial check below for
							// this tick.
							break;
						}
					}else{
						if(getTask() != null && getTask().getTaskType() == 9 && !TutorialHelp.isHelpShown(15)
								&& ResortTycoonEngine.getEngineState() == 0){
							TutorialHelp.setIsHelpShown(15);
							ResortTycoonCanvas.setHelpText(0, 0, 15);
							ResortTycoonEngine.setEngineState(5);
						}
						// Patience and force-help are handled as at reception; patience moves only
						// while the engine is in state 0.
						if(safeTimeWaitingCounter < safeTimeForWaiting && ResortTycoonEngine.getEngineState() == 0){
							safeTimeWaitingCounter++;
						}else if(currentTask != null){
							if (remainingPatienceTime < patienceTime) {
								if(ResortTycoonEngine.getEngineState() == 0){
									remainingPatienceTime++;
									if (remainingPatienceTime >= patienceTime >> 1) {
										remainingPatienceTime++;
										if (remainingPatienceTime >= patienceTime >> 1 >> 1) {
											remainingPatienceTime++;
										}
									}
								}
							} else {
								removeTask();
							}
						}
						if(!(HotelIntroductionMenu.getInstance()).isForceHelp()){
							idleStatusCounter++;
							if(ResortTycoonCanvas.getRestaurantID() == 0 &&
									ResortTycoonCanvas.getcurrentRestorant().getCuranetDay() == 1){
								if(ResortTycoonEngine.getInstance().isIsHandlePOinterRelease())
									idleStatusMaxTime = 5;
							}
							if(idleStatusCounter >= idleStatusMaxTime && ResortTycoonCanvas.getcurrentRestorant().getCuranetDay() <= 2){
								idleStatusCounter = 0;
								if (ResortTycoonEngine.getEngineState() == 0 && ResortTycoonCanvas.getRestaurantID() == 0 && ResortTycoonCanvas.getcurrentRestorant().getCuranetDay() == 1) {
									ResortTycoonEngine.getInstance( ).setForceHelp(currentState, currentTask, this, true);
								} else {
									ResortTycoonEngine.getInstance( ).setForceHelp(currentState, currentTask, this, false);
								}
							}
						}
					}
					// The first sandwich wait with stock available and no pending clicks shows
					// tutorial 28.
					if(currentTask != null && currentTask.getTaskType() == 0
							&& Kitchen.getInstance().getSandwichStand().getCurrentStockCount() > 0
							&& Kitchen.getInstance().getSandwichStand().getMyClick().size() == 0
							&& ResortTycoonEngine.getEngineState() == 0 && !TutorialHelp.isHelpShown(28)){
						TutorialHelp.setIsHelpShown(28);
						ResortTycoonCanvas.setHelpText(0, 0, 28);
						ResortTycoonEngine.setEngineState(5);
					}
					break;
	
			case 10:
				// At nodes 28 or 14, an idle partner without a task follows this customer out.
				if(currentNode.getNodeId() == 28 || currentNode.getNodeId() == 14) {
					Customer customer = getMyGroupCustomer();
					if(customer != null && (customer.getCurrentState() == 6 || customer.getCurrentState() == 13) && customer.getTask() == null) {
						customer.setCurrentState(10);
					}
				
				}
				
				if(useLift && (currentNode == graph.getNodeWithID(9) || currentNode ==  graph.getNodeWithID(10))){
					setPreviousState(getCurrentState());
					setCurrentState(4);
	
				}
				if(isCheckOut){
				if(!walkLine.isOver()){
					updateWalk();
					if(isShowMessage()){
						// The counter advances twice per tick (once in the test, once in the
						// else), so with a timer of 30 the popup hides after nine ticks.
						if(messageDisplayCounter++ > messageDisplayTimer >>1){
							showMessage = false;
							messageDisplayCounter = 0;
						} else {
							setColiisionDimention();
							message.setX(getCustomerX()); 
							message.setY( getCustomerY() + collisionY);
							messageDisplayCounter++;
						}
					} else {
						// The feedback popup shows once, when the customer reaches the chosen exit
						// node.
						if(!isMessageShown && tempNode != null && tempNode.getNodeId() == currentNode.getNodeId()){
							isMessageShown = true;
							messageDisplayCounter = 0;
							showMessage = true;
	
					}
					}
					
				}else{
					// The end of the exit path removes the customer from the game.
					if(walkPathVect.isEmpty()){
						setShowMessage(false);
						
						tempNode = null;
						messageDisplayCounter = 0;
						CustomerGenerateion.getInstance().removeCustomer(this);
	
					}else{
						getNextNodeONPath(true);
	
					}
				}
					
				}
				break;
				
			case 11:
				// Restaurant 2 roaming: after pausing at a node, the customer heads home when no
				// nodes are left, shuttles between 36 and 39, or claims the next free node in
				// movingNode.
				if(ResortTycoonCanvas.getRestaurantID() == 2) {
					if(!walkLine.isOver()){
						updateWalk();
						
					}else{
						if(walkPathVect.isEmpty()){
							if(idleTimeCountForStayAtOneNode < idleTimeForStayAtOneNode) {
								idleTimeCountForStayAtOneNode++;
							} else {
								
								// Nothing left to visit: release the node and the shared roaming
								// flag, then walk back in state 15.
								if (movingNode.size() == 0) {
									currentNode.setOccupy(false);
									getShortesetPath(graph.getNodeWithID((occupyCottage.getRoomPosNode())));
									lobbyAlreadyOccupy = false;
									setCurrentState(15);

								}else {
									if(isWalkLong) {
										currentNode.setOccupy(false);
										Node tempNode = null;
										if(currentNode.getNodeId() == 36) {
											tempNode = graph.getNodeWithID(39);
										} else {
											tempNode = graph.getNodeWithID(36);
										}
										tempNode.setOccupy(true);
										getShortesetPath(tempNode);
										
										
										// Each shuttle is counted; once currentwalkPathCount
										// exceeds totalWalkPathCount, the shuttling stops.
										++currentwalkPathCount;
										if(currentwalkPathCount > totalWalkPathCount) {
											isWalkLong = false;
											idleTimeCountForStayAtOneNode = 0;
										}
								} else {
									for (int i = 0; i < movingNode.size(); i++) {
										Node tempNode = HotelGraph.getPrimaryPath().getNodeWithID(((Integer)movingNode.elementAt(i)));
										if(!tempNode.isOccupy()) {
											currentNode.setOccupy(false);
											tempNode.setOccupy(true);
											getShortesetPath(tempNode);
											movingNode.removeElementAt(i);
											idleTimeCountForStayAtOneNode = 0;
											break;
										} else if (tempNode.isOccupy()&& tempNode.getNodeId() == currentNode.getNodeId()){
											// A queued node that is this customer's own current
											// node is dropped.
											movingNode.removeElementAt(i);
											break; 
										}
									}
								} }
							
							}
	
						}else{
								getNextNodeONPath(true);
	
						}
					}
				} else {
					// Other restaurants: walk to the waiting node, linger there for
					// watingTimeInLobby ticks, then walk back. Arriving at any other node means
					// the customer is back at its room, so it enters state 6.
					if(useLift && (currentNode == graph.getNodeWithID(9) || currentNode ==  graph.getNodeWithID(10))){
						setPreviousState(getCurrentState());
						setCurrentState(4);
					}
					if(!walkLine.isOver()){
						updateWalk();
					}else{
						if(walkPathVect.isEmpty()){
							if(getCurrentNode().getNodeId() == WaitingNodeID && ResortTycoonEngine.getEngineState() == 0){
								if(watingTimeInLobbyCounter <= watingTimeInLobby)
									watingTimeInLobbyCounter++;
								else{
									getShortesetPath(graph.getNodeWithID(occupyCottage.getRoomPosNode()));
								}
							}else{
								setCurrentState(6);
							}
	
						}else{
								getNextNodeONPath(true);
	
						}
					}
				}
				break;
				
			case 12 :
				if(useLift && (currentNode == graph.getNodeWithID(9) || currentNode ==  graph.getNodeWithID(10))){
					setPreviousState(getCurrentState());
					setCurrentState(4);
				}
				if (!walkLine.isOver()) {
					updateWalk();
				} else {
					if (walkPathVect.isEmpty()) {
						setCurrentState(13);
					} else {
						getNextNodeONPath(true);
					}
				}
			break;

			case 13 :
				if(isShowMessage() && ResortTycoonEngine.getEngineState() == 0){
					if(messageDisplayCounter < messageDisplayTimer >>1)
						messageDisplayCounter++;
					else{
						setShowMessage(false);
						messageDisplayCounter = 0;
					}
				}
				// After one lobby task, a seated companion with no task walks back to its room,
				// unless the primary is checking out.
				if(totalTaskGeneratedInLobby >= 1 && !isShowMessage() && ResortTycoonEngine.getEngineState() == 0){
					Customer myGroupPrimaryCustomer = getMyGroupPrimaryCustomer();
					if(myGroupPrimaryCustomer != null && currentTask == null && totalTaskGeneratedInLobby >= 1
							&& !myGroupPrimaryCustomer.isCheckoutRoom()){
						getShortesetPath(graph.getNodeWithID(occupyCottage.getRoomPosNode()));
						setCurrentState(15);
					}
				}
				if (!walkLine.isOver()) {
					updateWalk();
				} else {
					// Seated and idle: a new task moves the customer to waiting state 9, and
					// readiness comes after a quarter of the idle time.
					if (walkPathVect.isEmpty() && ResortTycoonEngine.getEngineState() == 0) {
						idleTimeCounter++;
						if(currentTask != null){
							setCurrentState(9);
							idleTimeCounter = 0;
						}
						if(idleTimeCounter > getIdleTime() >> 2) {
							setCustomerReadyForNewTask(true);
						}
					} else {
						getNextNodeONPath(true);
					}
				}
			break;

			// Using the item: the thank-you popup runs for half the display time, then the item is
			// used for getTaskExecutedTime ticks and marked delivered.
			case 14 :
				if(ResortTycoonEngine.getEngineState() == 0){
					if(isShowMessage()){
						messageDisplayCounter++;
						if(messageDisplayCounter >= messageDisplayTimer >> 1){
							setShowMessage(false);
							messageDisplayCounter = 0;
						}
					}else if(getPreviousState() == 13){
						if(taskExecutedCounter < getTaskExecutedTime()){
							taskExecutedCounter++;
						}else{
							taskExecutedCounter = 0;
							currentTask.setCurrentTaskState(Task.TASK_DELEVERD);
							if(getPreviousState() == 6){
								setCurrentState(6);
								setTask(null);
							}else if(getPreviousState() == 13){
								setCurrentState(13);
								setTask(null);
							}
						}
					}else if(taskExecutedCounter < getTaskExecutedTime()){
						taskExecutedCounter++;
					}else{
						taskExecutedCounter = 0;
						currentTask.setCurrentTaskState(Task.TASK_DELEVERD);
						// A swimming costume locks the pool and sends the customer, in costume, to
						// the pool node in state 16.
						if(currentTask.getTaskType() == 4){
							SwimmingPool.getInstance().setLocked(true);
							getShortesetPath(graph.getNodeWithID(GameConstantPosition.POOL_NODE[ResortTycoonCanvas.getRestaurantID()]));
							setCurrentState(16);
							inCostume = true;
						}else if(getPreviousState() == 6){
							setCurrentState(6);
							setTask(null);
						}else if(getPreviousState() == 13){
							setCurrentState(13);
							setTask(null);
						}
					}
				}
			break;
	
			case 15 :
				if(useLift && (currentNode == graph.getNodeWithID(9) || currentNode ==  graph.getNodeWithID(10))){
					setPreviousState(getCurrentState());
					setCurrentState(4);
				}
				if (!walkLine.isOver()) {
					updateWalk();
				} else {
					if (walkPathVect.isEmpty()) {
						// After the state 19 stay, the task is marked delivered here, on arrival.
						if(returnToRoom){
							currentTask.setCurrentTaskState(Task.TASK_DELEVERD);
							if(getPreviousState() == 6){
								setCurrentState(6);
								setTask(null);
							}else if(getPreviousState() == 13){
								setCurrentState(13);
								setTask(null);
							}
							returnToRoom = false;
						}
						// A companion relocks the cottage on return, and taking off the costume
						// clears the task.
						if(occupyCottage != null && charactorType == 1){
							occupyCottage.setLocked(true);
						}
						if(inCostume){
							inCostume = false;
							setTask(null);
						}
						setCurrentState(6);
					} else {
						getNextNodeONPath(true);
					}
				}
			break;
	
			case 16 :
				if (!walkLine.isOver()) {
					updateWalk();
				} else {
					// At the pool, the customer occupies it and starts swimming in state 17.
					if (walkPathVect.isEmpty()) {
						taskExecutedCounter = 0;
						SwimmingPool.getInstance().setOccupy(true);
						setCurrentState(17);
					} else {
						if (useLift && (currentNode == graph.getNodeWithID(9)|| currentNode == graph.getNodeWithID(10))) {
							setPreviousState(getCurrentState());
							setCurrentState(4);
						}
						if(currentState != 4){
							getNextNodeONPath(true);
						}
	
					}
				}
			break;
	
			case 17 :
				// In restaurants 0 and 1 the customer swims for nine times USING_ORDER_TIME_LONG
				// ticks (counted only in engine state 0) while other customers are in the hotel,
				// and leaves at once when alone. Elsewhere it leaves once the pool is no longer
				// occupied.
				if(ResortTycoonCanvas.getRestaurantID() == 0 || ResortTycoonCanvas.getRestaurantID() == 1) {
					if(CustomerGenerateion.getInstance().getCurrentCustomerCountInHotel() > 1) {
						if (taskExecutedCounter < (Constants.USING_ORDER_TIME_LONG << 3)+Constants.USING_ORDER_TIME_LONG &&  ResortTycoonEngine.getEngineState() == 0) {
							taskExecutedCounter++;
							
						} else {
							SwimmingPool.getInstance().setLocked(false);
							SwimmingPool.getInstance().setOccupy(false);
							getShortesetPath(graph.getNodeWithID(occupyCottage.getRoomPosNode()));
							setCurrentState(15);
							
						}
					
					} else {
						SwimmingPool.getInstance().setLocked(false);
						SwimmingPool.getInstance().setOccupy(false);
						getShortesetPath(graph.getNodeWithID(occupyCottage.getRoomPosNode()));
						setCurrentState(15);
						
					}
				} else {
					if(!SwimmingPool.getInstance().isOccupy()) {
						SwimmingPool.getInstance().setLocked(false);
						getShortesetPath(graph.getNodeWithID(occupyCottage.getRoomPosNode()));
						setCurrentState(15);
				
					}
				}
			break;
			case 18 :
				// Canvas state 8 outing: once the path is over, the customer is removed and frees
				// its node.
				if(isPathOver){
					CustomerGenerateion.getInstance().removeCustomer(this);
					currentNode.setOccupy(false);
				} else {
					if(!walkLine.isOver()){
						updateWalk();
					}else{
						// After pausing, the customer picks its next target. At node 26 the outing
						// ends. After one failed search, or with no outing nodes left, it heads to
						// node 26. Otherwise it takes the first free outing node, a search skipped
						// entirely for look 10 in restaurant 2.
						if(idleTimeCountForStayAtOneNode < idleTimeForStayAtOneNode){
							idleTimeCountForStayAtOneNode++;
						}else{
							isStop = false;
							if(walkPathVect.isEmpty()){
								if(currentNode.getNodeId() == 26) {
									isPathOver = true;
								} else {
									if(watingCounter == 1) {
										outingTotalNode.removeAllElements();
										getShortesetPath(graph.getNodeWithID(26));
									} else {
								
										if(outingTotalNode.size() == 0) {
											idleTimeCountForStayAtOneNode = 0;
											
											getShortesetPath(graph.getNodeWithID(26));
										} else if(outingTotalNode.size() != 0){
											
											isGotFreeNode = false;
			
											if(ResortTycoonCanvas.getRestaurantID() != 2 || cusotmerAnimGGID != 10) {
											for (int i = 0; i < outingTotalNode.size(); i++) {
												Node tempNode = graph.getNodeWithID(((Integer)outingTotalNode.elementAt(i)));
												if(!tempNode.isOccupy()) {
													getShortesetPath(tempNode);
													outingTotalNode.removeElementAt(i);
													isGotFreeNode = true;
													break;
												}
											}
											}
										}
										// No free node: count the failure and wander to a random
										// optional outing node, drawn from index 0 of the row for
										// type 0 and from index 1 for other types.
										if(!isGotFreeNode) {
											watingCounter++;
											if(charactorType == 0) {
												int temp = Util.getRandomNumber(0, GameConstantPosition.OUTING_NODE_ID_OPTIONAL[ResortTycoonCanvas.getRestaurantID()][0].length - 1);
												temp  = GameConstantPosition.OUTING_NODE_ID_OPTIONAL[ResortTycoonCanvas.getRestaurantID()][0][temp];
												getShortesetPath(graph.getNodeWithID(temp));	
												} else {
													int temp = Util.getRandomNumber(1,  GameConstantPosition.OUTING_NODE_ID_OPTIONAL[ResortTycoonCanvas.getRestaurantID()][1].length - 1);
													temp  = GameConstantPosition.OUTING_NODE_ID_OPTIONAL[ResortTycoonCanvas.getRestaurantID()][1][temp];
													getShortesetPath(graph.getNodeWithID(temp));	
			
												}
											 
										}
							
										// The customer pauses again only if the newly planned walk
										// is already over and the node is not one of 1 to 5.
										if(walkLine.isOver() && 
												currentNode.getNodeId() != 1  
												&& currentNode.getNodeId() != 5   
												&& currentNode.getNodeId() != 4 
												&& currentNode.getNodeId() != 3 
												&& currentNode.getNodeId() != 2
												) {
											isStop = true;
											idleTimeCountForStayAtOneNode = 0;
										}
									}
			
			
								}
			
			
							}else{
								
								if (useLift && (currentNode == graph.getNodeWithID(9)
											|| currentNode == graph
													.getNodeWithID(10))) {
									setPreviousState(getCurrentState());
									setCurrentState(4);
								} else {
									getNextNodeONPath(true);
								}
							}
						}	
					}
				}
	
			break;	
					
			// Walks to its spot, stays there for just over 100 ticks, then walks back in state 15
			// with returnToRoom set so that the task is delivered on arrival.
			case 19:
			if(!walkLine.isOver()){
				updateWalk();
			}else{
				
				if(walkPathVect.isEmpty()){
					isPathOver = true;
					if(danceShowTime > 100) {
						getShortesetPath(graph.getNodeWithID((occupyCottage.getRoomPosNode())));
						setCurrentState(15);
						returnToRoom = true;
						isPathOver = false;
					} else {
						danceShowTime++;
					}
	
				}else{
					getNextNodeONPath(false);
					
	
				}
			}
	
			break;
			default:
			break;
			}
			
			// Refreshes the collision box from the frame that the current state draws.
			if(currentState != -1){
				setColiisionDimention();
			}
	}
}
