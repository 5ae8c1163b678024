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

/**
 * A customer that walks the node graph, doing tasks and reporting its leaving to a paired customer
 * through PairedCustomerLeaving.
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

    private static final int DIRECTION_BACK_LEFT = 0;
    private static final int DIRECTION_BACK_RIGHT = 1;
    private static final int DIRECTION_FRONT_LEFT = 2;
    private static final int DIRECTION_FRONT_RIGHT = 3;

    private Task currentTask;

    private Vector performedTasks;

    private int groupID;
    private int satisfactionID;
    private int patienceTime;
    private int happyPercentage;
    private int pairedOrSingle;
    private int charactorType;
    private String satisfactionString;
    private int cusotmerAnimGGID;
    private int idleTime;
    private XYPosition couchXYPostion;

    float profit = 0.0f;
    int color = 0;

    private int idleTimeCounter;

    private int previousState;

    CustomerAngryListener listener;

    private static final int SILENT_HELP_MAX_DAY = 2;

    private int totalTaskGeneratedInLobby;

    private int idleStatusCounter = 0;
    private int idleStatusMaxTime = 200;
    private int tempRating;
    private int watingTimeInLobbyCounter;
    private int totalHappinesspercent = 100;

    private int collisionX, collisionY;
    private int width, height;

    private boolean isPricehigh = false;
    private boolean isPairedCustomerLeaved = false;
    private boolean isLeavingRoom = false;
    private boolean customerReadyForNewTask = false;

    private boolean isGotFreeNode;

    private Cottage occupyCottage;

    private boolean isTipPaid;
    private boolean isPathOver;

    private boolean isVIPCustomer;

    private int totalpatienceTime;
    private int totalSatisfactionTime;
    private int remainingPatienceTime;

    private GTantra swimGGTantra;
    private boolean showMessage;
    private boolean isMessageShown;
    private int messageDisplayCounter;
    private int messageDisplayTimer;
    private boolean isShowKey;
    /**
     * A sweep from 45 down to -45 in steps of 15; angleCounter indexes it, so it must stay within
     * 0 to 6.
     */
    private int[] shakeAngle = { 45, 30, 15, 0, -15, -30, -45 };
    private int angleCounter = 0;
    private boolean isSwimmer = false;
    boolean inCostume = false;
    private Bitmap smilyImg = null;
    private CommunicationMessage message = new CommunicationMessage();

    private int taskExecutedCounter;

    private int maxNodeMovingCount;

    /**
     * Holds autoboxed Integer node IDs, which are only ever 36 or 39 here, in the order they are
     * visited.
     */
    private Vector movingNode = new Vector();

    private int idleTimeCountForStayAtOneNode;
    private int idleTimeForStayAtOneNode;

    private boolean isWalkLong;
    private GAnim walkFrontAnimInCostume;
    private GAnim walkBackAnimInCostume;
    private GAnim standFrontAnimInCostume;
    private GAnim standBackAnimInCostume;

    private GAnim sitOnCouch;

    private int idleCounterInroom;
    private int totalWalkPathCount;
    private int currentwalkPathCount;
    private Vector outingTotalNode = new Vector();

    private static int VIP_GEMS = 10;

    private boolean returnToRoom;
    private boolean updatePathUptoRoom;

    private LineWalkerWithtFloat lineInsideToRoom = new LineWalkerWithtFloat();

    private boolean isCheckOut;
    private Vector messageNode = new Vector();

    private boolean ismovingUp;
    private int vibCounter;
    private int vibrateupdateCounter = 1;
    private int updateCtr;

    private Node tempNode;
    private boolean isStop;

    PairedCustomerLeaving custoermlistner;

    private boolean isComeInLobby;
    /**
     * Static, so one flag is shared by every Customer instance.
     */
    private static boolean lobbyAlreadyOccupy = false;

    private int watingTimeInLobby = 30;
    private int WaitingNodeID;

    private int customerID;

    private int customerY;

    private int Customerdirection;

    private GAnim walkFrontAnim;

    private GAnim standFrontAnim;

    private GAnim walkBackAnim;

    private GAnim standBackAnim;

    private int safeTimeForWaiting;

    private GAnim customerAtPool;

    private int waitingTime;

    private GAnim drinkingAnim;
    private GAnim reading_newspaperAnim;
    private GAnim reading_magzineAnim;
    float val;

    private int totalTaskToBePerfromed;

    LineWalker lineWalkerForCoin = new LineWalker();
    LineWalker lineWalkerForTip = new LineWalker();

    Bitmap iconImag;

    private int customerX;
    boolean isHandle = false;
    private GTantra customerTantra;
    private int watingCounter = 0;
    private int danceShowTime = 0;
    private int safeTimeWaitingCounter = 0;
    private int watingTimeCounter = 0;

    /**
     * spawningNode must not be null, because its X and Y are read directly below. cusotmerAnimGGID
     * indexes several Constants tables, so it must be within range for each of them.
     */
    public Customer(int customerID, int groupID, int pairedOrSingle, int charactorType, Node spawningNode, int patienceTime, int idleTime, int totalTaskToBePerfromed, GTantra customerAnimGGTantra, int state, Graphs graph,
	    int cusotmerAnimGGID, boolean isVIP, boolean isSwimmer, GTantra swimGGTantra) {
	super();
	danceShowTime = 0;
	// When the canvas state is 8, the requested state is replaced with 18 and no smiley bitmap is
	// built, so smilyImg stays null.
	if (ResortTycoonCanvas.getCanvasState() == 8) {
	    state = 18;
	} else {
	    // The smiley is scaled to half size, so a 40 by 40 source gives 20 by 20.
	    smilyImg = GraphicsUtil.getResizedBitmap(Constants.SMILY_HAPPY.getImage(), Constants.SMILY_HAPPY.getHeight() * 50 / 100, Constants.SMILY_HAPPY.getWidth() * 50 / 100);
	}
	idleStatusCounter = 0;
	// isPathOver starts false only in canvas state 8; in every other state the customer begins
	// with no pending path.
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
	walkFrontAnim = new GAnim(customerTantra, Constants.customerWalkfrontAnim[getCusotmerAnimGGID()]);
	standFrontAnim = new GAnim(customerTantra, Constants.customerStandfrontAnim[getCusotmerAnimGGID()]);
	walkBackAnim = new GAnim(customerTantra, Constants.customerWalkBackAnim[getCusotmerAnimGGID()]);
	standBackAnim = new GAnim(customerTantra, Constants.customerStandBackAnim[getCusotmerAnimGGID()]);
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

	// Restaurants 2 and 3 take their costume walk animations from the customer tantra and build no
	// standing or pool animations, so those stay null there. Other restaurants need swimGGTantra
	// to be non-null.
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

		// A coin flip that picks pool animation 10 or 11.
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
	// In restaurant 2, animation ID 11 gets no couch or magazine animation. Drinking and newspaper
	// animations are never built for restaurant 2, so they stay null.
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

	// Animation ID 11 wanders between nodes 36 and 39. An even roll visits both and an odd roll
	// visits one. For example, 12 is even and divisible by 4, so it visits 36 then 39. A roll of 9
	// is odd and divisible by 3, so it visits only 36. A roll of 7 visits only 39.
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
	    // Sets how long the customer pauses at each wander node.
	    idleTimeForStayAtOneNode = Util.getRandomNumber(10, 25);
	    if (maxNodeMovingCount % 1 == 0) {
		isWalkLong = true;
		totalWalkPathCount = Util.getRandomNumber(2, 3);
	    } else {
		isWalkLong = false;
	    }
	    // This replaces the task total passed to the constructor, so this customer always gets 2.
	    this.totalTaskToBePerfromed = 2;

	}

	outingTotalNode.removeAllElements();

	// charactorType 0 takes the first outing list for the current restaurant, and any other value
	// takes the second list.
	if (this.charactorType == 0) {
	    for (int i = 0; i < GameConstantPosition.OUTING_NODE_ID[ResortTycoonCanvas.getRestaurantID()][0].length; i++) {
		outingTotalNode.add(GameConstantPosition.OUTING_NODE_ID[ResortTycoonCanvas.getRestaurantID()][0][i]);
	    }
	} else {
	    for (int i = 0; i < GameConstantPosition.OUTING_NODE_ID[ResortTycoonCanvas.getRestaurantID()][1].length; i++) {
		outingTotalNode.add(GameConstantPosition.OUTING_NODE_ID[ResortTycoonCanvas.getRestaurantID()][1][i]);
	    }
	}

	// In canvas state 8, both the pause counter and its limit get the same new value drawn from 25
	// to 40. This replaces any value set earlier.
	if (ResortTycoonCanvas.getCanvasState() == 8) {
	    idleTimeCountForStayAtOneNode = 0;
	    idleTimeCountForStayAtOneNode = idleTimeForStayAtOneNode = Util.getRandomNumber(25, 40);
	}

    }

}
