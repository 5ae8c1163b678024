/*
 * Holds the screen coordinates and walk-graph node ids that place characters, stands, cottages,
 * couches, luggage, decorations, the elevator and the VIP car in the resort scene, written for one
 * base layout and rescaled in place to the device. port() converts the walk graph, the gate
 * shadow, the decorations and the VIP tag offset, then rebuilds the cottage and couch points from
 * the scaled graph. portObjects() converts the elevator, counters, luggage, cottages and VIP car,
 * then calls port() on each listed view and menu class. Both methods overwrite shared static
 * arrays, so each must run once before any reader uses the values; a second call would scale
 * already scaled numbers again.
 */
package com.garlevel.resorttycoon.utility;

import com.garlevel.resorttycoon.Constants;
import com.garlevel.resorttycoon.menus.HotelPreview;
import com.garlevel.resorttycoon.menus.UpgradeInfoPopup;
import com.garlevel.resorttycoon.menus.XpLevelUpgradePopup;
import com.garlevel.resorttycoon.view.Couch1;
import com.garlevel.resorttycoon.view.Couch2;
import com.garlevel.resorttycoon.view.HotelReception;
import com.garlevel.resorttycoon.view.Map;
import com.garlevel.resorttycoon.view.effect.CoinAnimWalker;
import com.garlevel.resorttycoon.view.hud.CoinCollection;
import com.garlevel.resorttycoon.view.stands.ColdDrinkORSoftieStand;
import com.garlevel.resorttycoon.view.stands.DustBin;
import com.garlevel.resorttycoon.view.stands.GreenSaladStand;
import com.garlevel.resorttycoon.view.stands.Kitchen;
import com.garlevel.resorttycoon.view.stands.MagzineStand;
import com.garlevel.resorttycoon.view.stands.MocktailCounter;
import com.garlevel.resorttycoon.view.stands.NewsPaperStand;
import com.garlevel.resorttycoon.view.stands.SandwichStand;
import com.garlevel.resorttycoon.view.stands.SwimmingCostumeStand;
import com.garlevel.resorttycoon.view.stands.WashingMachine;
import com.garlevel.resorttycoon.view.stands.WashingMachineCompletedTask;
import com.garlevel.util.Resources;
import com.garlevel.util.Util;

/**
 * Every member is static, so the mutable arrays are shared by all readers, and a value rewritten
 * through one reader is seen by every other. Node ids below are plain indexes into the rows of
 * graphNodePosition.
 */
public class GameConstantPosition {

    // ///////////// Positions for Hero
    public static final int CUSTOMER_RECEPTION_COUNTER_NODE = 6;
    /**
     * In the level 0 boy row, node 10 is (784,162) and node 9 is (774,377) before scaling, so the
     * upper lift node has the smaller y.
     */
    public static final int LIFT_UPPER_NODE = 10;
    public static final int LIFT_LOWEST_NODE = 9;
    public static final int DUSTBIN_NODE = 15;

    public static final int ROOM_NO_3_NODE = 12;
    public static final int ROOM_NO_2_NODE = 13;
    public static final int ROOM_NO_1_NODE = 14;
    public static final int ROOM_NO_4_NODE = 16;
    public static final int ROOM_NO_5_NODE = 17;
    public static final int COUCH1_NODE = 23;
    public static final int COUCH2_NODE = 24;
    public static final int CHECKOUT_NODE = 26;
    public static final int HERO_RECEPTION_COUNTER_NODE = 28;
    /**
     * Three ids share node 33, so the washed-cloth unit, the painting and the washing-machine
     * stand resolve to the same graph point; changing one constant does not move the other two.
     */
    public static final int WASHED_CLOTH_UNIT_NODE = 33;
    public static final int PAINTING_NODE = 33;
    public static final int FISH_TANK_NODE = 34;
    public static final int WASHINGMACHINE_STAND_NODE = 33;

    /**
     * Each stand array holds four node ids, the same count as the level blocks in
     * graphNodePosition, and entries can differ by block; for example, the sandwich stand uses 30
     * in the first two blocks, then 29 and 33.
     */
    public static final int[] COLDDRINKS_STAND_NODE = { 44, 44, 0, 44 };
    public static final int[] SANDWICH_STAND_NODE = { 30, 30, 29, 33 };
    public static final int[] SALAD_STAND_NODE = { 29, 29, 44, 29 };
    public static final int[] COSTUME_STAND_NODE = { 35, 35, 33, 35 };
    /**
     * The + before 30 is a unary plus, so the last entry is simply 30.
     */
    public static final int[] MAGZINE_STAND_NODE = { 34, 34, 32, + 30 };
    public static final int[] NEWSPAPAER_STAND_NODE = { 33, 33, 30, 27 };
    public static final int[] LUGGAGE_NODE = { 39, 39, 43, 39 };
    public static final int[] POOL_NODE = { 47, 47, 37, 47 };
    public static final int[] MOCKTAIL_COUNTER_NODE = { 48, 48, 48, 34 };

    // position for customer
    public static int[] NODEFOR_CUST_IN_LOBBY = new int[] { 1, 2, 3, 4 };

    /**
     * Ordered room 1 to room 5, which gives ids 14, 13, 12, 16, 17, so index 0 is room 1 and index
     * 2 is room 3.
     */
    public static final int[] COTTAGE_NODE_IDS = new int[] { ROOM_NO_1_NODE, ROOM_NO_2_NODE, ROOM_NO_3_NODE, ROOM_NO_4_NODE, ROOM_NO_5_NODE };
    /**
     * Five ids, 18 to 22, the same length as COTTAGE_NODE_IDS.
     */
    public static final int[] COTTAGE_NODE_IDS_FOR_CUST = new int[] { 18, 19, 20, 21, 22 };

    /**
     * The four rows have different lengths (5, 5, 3, 3), so any loop over a row must use that
     * row's own length. Node 15 appears in rows 0, 1 and 3 and is the same id as DUSTBIN_NODE.
     */
    public static final int[][] powerupNode = new int[][] { { 37, 38, 41, 11, 15 }, { 37, 38, 41, 11, 15 }, { 22, 42, 45 }, { 36, 37, 15 } };

    /**
     * Both elevator points are in base-layout units until portObjects() scales them and then adds
     * one pixel of y depending on the resource directory.
     */
    public static int ELEVATOR_X1 = 753;
    public static int ELEVATOR_Y1 = 228;
    public static int ELEVATOR_X2 = 753;
    public static int ELEVATOR_Y2 = 32;

    /**
     * These four arrays describe two rectangles by index; rectangle 0 starts at (488,618) and is
     * 143 by 85 before scaling.
     */
    public static int[] LUGGAGE_COUNTER_X = { 488, 629 };
    public static int[] LUGGAGE_COUNTER_Y = { 618, 630 };
    public static int[] LUGGAGE_COUNTER_WIDTH = { 143, 33 };
    public static int[] LUGGAGE_COUNTER_HEIGHT = { 85, 104 };

    /**
     * Four entries; portObjects() scales them before it calls Kitchen.port().
     */
    public static int[] SNAKS_COUNTER_KITCHEN_X = { 627, 627, 538, 627 };
    public static int[] SNAKS_COUNTER_KITCHEN_Y = { 345, 345, 375, 345 };

    /**
     * Four rows, each holding two node-id lists of varying length; for example, row 2 holds
     * {10,39,35,41} and {34,10}.
     */
    public static int[][][] OUTING_NODE_ID = {

    { { 36, 11 }, { 34, 33, 11 } },

    { { 36, 11 }, { 34, 33, 11 } },

    { { 10, 39, 35, 41 }, { 34, 10 } },

    { { 38, 17, 35, 41, 10 }, { 10 } } };

    /**
     * Same shape as OUTING_NODE_ID: four rows of two lists. Rows 0 and 1 hold identical values.
     */
    public static int[][][] OUTING_NODE_ID_OPTIONAL = {

    { { 17, 14, 37 }, { 34, 33, 11 } },

    { { 17, 14, 37 }, { 34, 33, 11 } },

    { { 14, 24 }, { 34, 10 } },

    { { 14 }, { 17, 34 } } };

    /**
     * Single start point for the snack counter, scaled by portObjects().
     */
    public static int SNAKS_COUNTER_START_X = 626;
    public static int SNAKS_COUNTER_START_Y = 300;

    /**
     * Indexed as [level][0 for boy, 1 for girl][node id][x or y]. Node 0 is (0,0) in every row.
     * Boy rows have 53 entries (ids 0 to 52) and girl rows have 35 (ids 0 to 34), so an id above
     * 34 has a boy point but no girl point. Levels 0 and 1 hold equal numbers but are separate
     * array literals, so port() scales each of them exactly once.
     */
    public static int[][][][] graphNodePosition = {
            // for level 0
            {
                    // for boy
                    { { 0, 0 }, { 164, 782 }, { 207, 760 }, { 250, 735 }, { 298, 710 }, { 356, 680 }, { 386, 609 }, { 466, 604 }, // main pool position
                                                                                                                                  // node
                            { 792, 420 }, { 774, 377 }, // userbase node like stands, room
                                                         // , coats etc
                            { 784, 162 }, { 733, 188 }, { 629, 241 }, { 480, 315 }, { 337, 388 }, { 848, 186 }, { 954, 240 }, { 1089, 308 }, { 299, 355 }, { 443, 286 }, { 593, 211 }, { 989, 211 }, { 1128, 285 }, { 823, 602 }, { 854, 611 }, { 393, 726 },
                            { 285, 794 },
                            // (heroPlannedTask)
                            { 497, 537 }, { 534, 517 }, { 635, 460 }, { 688, 433 }, { 729, 411 }, { 830, 404 }, { 869, 422 }, { 963, 476 }, { 1076, 541 }, { 1161, 591 },
                            { 901, 646 }, // outing node
                            { 779, 718 }, { 658, 641 }, { 748, 652 }, { 1004, 582 }, { 566, 581 }, { 612, 570 }, { 509, 529 }, { 836, 597 }, { 1114, 627 }, { 1152, 652 }, { 877, 662 }, { 715, 459 }, { 963, 608 }, { 686, 693 }, { 538, 563 }, },

                    // for girl
                    { { 0, 0 }, { 204, 796 }, { 240, 777 }, { 275, 754 }, { 317, 731 }, { 380, 697 }, { 421, 626 }, { 498, 623 }, // main pool position
                                                                                                                                  // node
                            { 826, 438 }, { 811, 361 }, // userbase node like stands, room
                                                         // , coats etc
                            { 783, 157 }, { 716, 174 }, { 612, 228 }, { 465, 301 }, { 321, 374 }, { 861, 174 }, { 970, 226 }, { 1109, 295 }, { 299, 355 }, { 443, 286 }, { 593, 211 }, { 989, 211 }, { 1128, 285 }, { 791, 594 }, { 869, 590 }, { 436, 726 },
                            { 325, 798 },
                            // (heroPlannedTask)
                            { 615, 556 }, { 737, 627 }, { 869, 706 }, { 1073, 580 }, { 1009, 540 }, { 901, 615 }, { 1060, 500 }, { 1149, 560 }, } },

            // for level 1 --------------------------------------------------------------------------------------
            {
                    // for boy
                    { { 0, 0 }, { 164, 782 }, { 207, 760 }, { 250, 735 }, { 298, 710 }, { 356, 680 }, { 386, 609 }, { 466, 604 }, // main pool
                                                                                                                                  // position node
                            { 792, 420 }, { 774, 377 }, // userbase node like stands
                                                         // ,
                                                         // room , coats etc
                            { 784, 162 }, { 733, 188 }, { 629, 241 }, { 480, 315 }, { 337, 388 }, { 848, 186 }, { 954, 240 }, { 1089, 308 }, { 299, 355 }, { 443, 286 }, { 593, 211 }, { 989, 211 }, { 1128, 285 }, { 823, 602 }, { 854, 611 }, { 393, 726 },
                            { 285, 794 },
                            // (heroPlannedTask)
                            { 497, 537 }, { 534, 517 }, { 635, 460 }, { 688, 433 }, { 729, 411 }, { 830, 404 }, { 869, 422 }, { 963, 476 }, { 1076, 541 }, { 1161, 591 },
                            { 901, 646 }, // outing node
                            { 779, 718 }, { 658, 641 }, { 748, 652 }, { 1004, 582 }, { 566, 581 }, { 612, 570 }, { 509, 529 }, { 836, 597 }, { 1114, 627 }, { 1152, 652 }, { 877, 662 }, { 715, 459 }, { 963, 608 }, { 686, 693 }, { 538, 563 }, },

                    // for girl
                    { { 0, 0 }, { 204, 796 }, { 240, 777 }, { 275, 754 }, { 317, 731 }, { 380, 697 }, { 421, 626 }, { 498, 623 }, // main pool position
                                                                                                                                  // node
                            { 826, 438 }, { 811, 361 }, // userbase node like stands, room
                                                         // , coats etc
                            { 783, 157 }, { 716, 174 }, { 612, 228 }, { 465, 301 }, { 321, 374 }, { 861, 174 }, { 970, 226 }, { 1109, 295 }, { 299, 355 }, { 443, 286 }, { 593, 211 }, { 989, 211 }, { 1128, 285 }, { 791, 594 }, { 869, 590 }, { 436, 726 },
                            { 325, 798 },
                            // (heroPlannedTask)
                            { 615, 556 }, { 737, 627 }, { 869, 706 }, { 1073, 580 }, { 1009, 540 }, { 901, 615 }, { 1060, 500 }, { 1149, 560 }, } },

            // for level 2 -------------------------------------------------------------------------------

            {
                    // for boy
                    { { 0, 0 }, { 164, 782 }, { 207, 760 }, { 250, 735 }, { 298, 710 }, { 356, 680 }, { 386, 609 }, { 490, 528 }, // main pool position node
                            { 724, 393 }, { 777, 329 }, // userbase node like stands, room , coats etc
                            { 781, 198 }, { 711, 198 }, { 629, 241 }, { 480, 315 }, { 328, 389 }, { 867, 200 }, { 954, 240 }, { 1038, 281 }, { 299, 355 }, { 443, 286 }, { 593, 211 }, { 989, 211 }, { 1136, 261 }, { 781, 571 }, { 814, 548 }, { 356, 717 },
                            { 259, 790 },
                            // (heroPlannedTask)
                            { 470, 513 }, { 508, 490 }, { 575, 451 }, { 668, 397 }, { 708, 374 }, { 812, 395 }, { 898, 440 }, { 940, 462 }, { 1085, 511 }, { 1134, 561 },
                            { 1264, 263 }, // outing node
                            { 779, 718 }, { 850, 768 }, { 704, 624 }, { 1146, 316 }, { 794, 648 }, { 612, 570 }, { 497, 498 }, { 712, 305 }, { 1114, 627 }, { 1152, 652 }, { 877, 662 }, { 665, 427 }, { 963, 608 }, { 686, 693 }, { 528, 505 }, },

                    // for girl
                    { { 0, 0 }, { 204, 796 }, { 240, 777 }, { 275, 754 }, { 317, 731 }, { 380, 697 }, { 421, 626 }, { 501, 535 }, // main pool position
                                                                                                                                  // root
                            { 762, 390 }, { 793, 372 }, // userbase node like stands, room
                                                         // , coats etc
                            { 810, 173 }, { 716, 174 }, { 612, 228 }, { 465, 301 }, { 321, 374 }, { 861, 174 }, { 970, 226 }, { 1109, 295 }, { 299, 355 }, { 443, 286 }, { 593, 211 }, { 989, 211 }, { 1128, 285 }, { 761, 560 }, { 830, 518 }, { 390, 726 },
                            { 274, 789 },
                            // (heroPlannedTask)
                            { 564, 501 }, { 707, 591 }, { 869, 706 }, { 1065, 531 }, { 941, 439 }, { 887, 482 }, { 1060, 500 }, { 1149, 560 }, }, },

            // for level 3 -------------------------------------------------------------------------------

            {
                    // for boy
                    { { 0, 0 }, { 164, 782 }, { 207, 760 }, { 250, 735 }, { 298, 710 }, { 356, 680 }, { 386, 609 }, { 466, 604 }, // main pool position root
                            { 792, 420 }, { 774, 377 }, // userbase node like stands, room ,
                                                         // coats etc
                            { 780, 182 }, { 733, 188 }, { 642, 231 }, { 492, 310 }, { 328, 397 }, { 848, 186 }, { 926, 224 }, { 1170, 346 }, { 281, 366 }, { 462, 287 }, { 611, 207 }, { 951, 209 }, { 1128, 285 }, { 793, 603 }, { 864, 609 }, { 393, 726 },
                            { 285, 794 },
                            // (heroPlannedTask)
                            { 497, 537 }, { 534, 517 }, { 586, 488 }, { 688, 433 }, { 729, 411 }, { 830, 404 }, { 869, 422 }, { 963, 476 }, { 1076, 541 }, { 708, 284 },
                            { 901, 646 }, // outing node
                            { 779, 718 }, { 695, 662 }, { 748, 652 }, { 1004, 582 }, { 610, 611 }, { 612, 570 }, { 509, 529 }, { 823, 584 }, { 1114, 627 }, { 1120, 619 }, { 877, 662 }, { 715, 459 }, { 963, 608 }, { 686, 693 }, { 538, 563 }, },

                    // for girl
                    { { 0, 0 }, { 204, 796 }, { 240, 777 }, { 275, 754 }, { 317, 731 }, { 380, 697 }, { 421, 626 }, { 498, 623 }, // main pool node
                            { 826, 438 }, { 811, 361 }, // userbase node like stands, room ,
                                                         // coats etc
                            { 783, 157 }, { 716, 174 }, { 612, 228 }, { 465, 301 }, { 321, 374 }, { 861, 174 }, { 970, 226 }, { 1109, 295 }, { 299, 355 }, { 443, 286 }, { 593, 211 }, { 989, 211 }, { 1128, 285 }, { 791, 594 }, { 869, 590 }, { 436, 726 },
                            { 325, 798 },
                            // (heroPlannedTask)
                            { 615, 556 }, { 737, 627 }, { 869, 706 }, { 1064, 572 }, { 1050, 567 }, { 940, 634 }, { 1060, 500 }, { 1149, 560 }, } }, };

    /**
     * Indexed as [difficulty 0-3][cottage 0-4][x or y], following the EASY to HARDEST comments.
     * Some y values are negative, such as (444,-22) in HARD, and they still pass through
     * getChangeY and scaling like any other.
     */
    public static int[][][] cottageXY = {
            // EASY
            {

            { 123, 156 }, { 271, 80 },
                    { 416, 5 }, { 916, 0 },
                    { 1065, 78 }, },

            // MEDIUM

            {

            { 123, 156 }, { 271, 80 },
                    { 416, 5 }, { 916, 0 },
                    { 1065, 78 }, },

            // HARD

            {

            { 111, 127 }, { 283, 49 },
                    { 444, -22 }, { 926, -18 },
                    { 1065, 78 }, },
            // HARDEST
            {

            { 95, 160 }, { 265, 75 },
                    { 425, -5 }, { 900, 0 },
                    { 911, 0 }, },

    };

    /**
     * Must keep the same 4 by 5 by 2 shape as cottageXY, because portObjects() walks both arrays
     * with cottageXY's bounds. Rows 0 and 1, and the last entry of row 3, are all zeros.
     */
    public static int[][][] cottageXY_for_5TH_Upgrade = {

    { { 0, 0 }, { 0, 0 },
    { 0, 0 }, { 0, 0 },
    { 0, 0 }, },

    { { 0, 0 }, { 0, 0 },
    { 0, 0 }, { 0, 0 },
    { 0, 0 }, },

    { { 86, 135 }, { 253, 60 },
            { 413, -10 }, { 928, -6 },
            { 1065, 78 }, },

    { { 74, 150 }, { 242, 62 },
            { 416, -24 }, { 885, -10 }, { 0, 0 }, },

    };

    /**
     * The x columns (0 and 2) are scaled by the master X scale, while the y columns (1 and 3) go
     * through getChangeY and then the master Y scale.
     */
    public static int[][] vipCarXY = {
    // x1, y1, x2, y2
    { -114, 869, 157, 694 }, // easy
            { -114, 869, 157, 694 }, // medium
            { -151, 821, 109, 669 }, // Hard
            { -100, 843, 176, 658 } // Hardest

    };

    /**
     * port() scales this with Constants.xScale and yScale rather than the master scales, and it
     * skips getChangeY, unlike the screen positions in this class.
     */
    public static int[] vipTagXy = { 170, 10 }; // x and y offset to tag position

    /**
     * The initialiser copies the unscaled level 0 boy room nodes into all four levels. port() then
     * overwrites level i with the scaled room nodes of graphNodePosition[i][0], in room order 1 to
     * 5, which is nodes 14, 13, 12, 16, 17.
     */
    public static int[][][] cottageXPPosition = {
            // for level 0
            {
                    { graphNodePosition[0][0][ROOM_NO_1_NODE][0], graphNodePosition[0][0][ROOM_NO_1_NODE][1] },
                    { graphNodePosition[0][0][ROOM_NO_2_NODE][0], graphNodePosition[0][0][ROOM_NO_2_NODE][1] },
                    { graphNodePosition[0][0][ROOM_NO_3_NODE][0], graphNodePosition[0][0][ROOM_NO_3_NODE][1] },
                    { graphNodePosition[0][0][ROOM_NO_4_NODE][0], graphNodePosition[0][0][ROOM_NO_4_NODE][1] },
                    { graphNodePosition[0][0][ROOM_NO_5_NODE][0], graphNodePosition[0][0][ROOM_NO_5_NODE][1] }, },
            // for level 1
            {
                    { graphNodePosition[0][0][ROOM_NO_1_NODE][0], graphNodePosition[0][0][ROOM_NO_1_NODE][1] },
                    { graphNodePosition[0][0][ROOM_NO_2_NODE][0], graphNodePosition[0][0][ROOM_NO_2_NODE][1] },
                    { graphNodePosition[0][0][ROOM_NO_3_NODE][0], graphNodePosition[0][0][ROOM_NO_3_NODE][1] },
                    { graphNodePosition[0][0][ROOM_NO_4_NODE][0], graphNodePosition[0][0][ROOM_NO_4_NODE][1] },
                    { graphNodePosition[0][0][ROOM_NO_5_NODE][0], graphNodePosition[0][0][ROOM_NO_5_NODE][1] }, },
            // for level 2
            {
                    { graphNodePosition[0][0][ROOM_NO_1_NODE][0], graphNodePosition[0][0][ROOM_NO_1_NODE][1] },
                    { graphNodePosition[0][0][ROOM_NO_2_NODE][0], graphNodePosition[0][0][ROOM_NO_2_NODE][1] },
                    { graphNodePosition[0][0][ROOM_NO_3_NODE][0], graphNodePosition[0][0][ROOM_NO_3_NODE][1] },
                    { graphNodePosition[0][0][ROOM_NO_4_NODE][0], graphNodePosition[0][0][ROOM_NO_4_NODE][1] },
                    { graphNodePosition[0][0][ROOM_NO_5_NODE][0], graphNodePosition[0][0][ROOM_NO_5_NODE][1] }, },
            // for level 3
            {
                    { graphNodePosition[0][0][ROOM_NO_1_NODE][0], graphNodePosition[0][0][ROOM_NO_1_NODE][1] },
                    { graphNodePosition[0][0][ROOM_NO_2_NODE][0], graphNodePosition[0][0][ROOM_NO_2_NODE][1] },
                    { graphNodePosition[0][0][ROOM_NO_3_NODE][0], graphNodePosition[0][0][ROOM_NO_3_NODE][1] },
                    { graphNodePosition[0][0][ROOM_NO_4_NODE][0], graphNodePosition[0][0][ROOM_NO_4_NODE][1] },
                    { graphNodePosition[0][0][ROOM_NO_5_NODE][0], graphNodePosition[0][0][ROOM_NO_5_NODE][1] }, }, };

    // couch positions per level, filled in port()
    public static int[][] couch_1_XP_Posistion1 = { { 0, 0 }, { 0, 0 }, { 0, 0 }, { 0, 0 },
    };

    /**
     * Filled in port() from couch node 23, shifted 50 left after scaling. If the scaled x of node
     * 23 came out as 823, this entry would get 773; the 50 is not itself scaled.
     */
    public static int[][] couch_1_XP_Posistion2 = { { 0, 0 }, { 0, 0 }, { 0, 0 }, { 0, 0 },
    };

    /**
     * Filled from couch node 24, for example (854,611) in level 0 before scaling. These couch
     * arrays have four rows because port() indexes them by level across graphNodePosition.length,
     * so adding a level means adding a row to each.
     */
    public static int[][] couch_2_XP_Pos = { { 0, 0 }, { 0, 0 }, { 0, 0 }, { 0, 0 },
    };

    /**
     * Indexed as [difficulty][five luggage slots][x or y]. Only the Hard block differs from the
     * others.
     */
    public static int[][][] luggagesPos = { { { 587, 694 }, { 624, 672 }, { 610, 714 }, { 646, 685 }, { 651, 716 }, // for easy level
            }, {

            { 587, 694 }, { 624, 672 }, { 610, 714 }, { 646, 685 }, { 651, 716 }, // for medium level
            }, {

            { 547, 604 }, { 571, 622 }, { 598, 640 }, { 530, 639 }, { 551, 652 }, // for Hard level
            }, {

            { 587, 694 }, { 624, 672 }, { 610, 714 }, { 646, 685 }, { 651, 716 }, // for Hardest
                                                                                  // level
            } };

    /**
     * Each row is {x, y, group}: nine rows are tagged 1 and nine are tagged 2. portObjects()
     * scales only the first two columns and leaves the group tag as it is.
     */
    public static int[][] xyPositionPoint = { { 736, 364, 1 }, { 767, 365, 1 }, { 788, 362, 1 }, { 811, 362, 1 }, { 833, 362, 1 }, { 756, 376, 1 }, { 783, 376, 1 }, { 806, 375, 1 }, { 823, 379, 1 },

            { 742, 163, 2 }, { 777, 168, 2 }, { 808, 168, 2 }, { 832, 171, 2 }, { 749, 172, 2 }, { 757, 180, 2 }, { 756, 180, 2 }, { 796, 182, 2 }, { 821, 184, 2 },

    };

    /**
     * Four pairs of node ids. The first three pairs are {34,33} and the last is {35,38}.
     */
    public static final int[][] waitingNodeAreyForCustomer = { { 34, 33 }, { 34, 33 }, { 34, 33 }, { 35, 38 } };

    /**
     * Neither port method touches this array, so it stays in the units written here.
     */
    public static int[] couchPostion = { 59, 50 };
    /**
     * Scaled in port() with getChangeY on its y, like the graph nodes.
     */
    public static int[] gateShadow = { 783, 245 };

    /**
     * Indexed as [level][category][k][x or y]. Levels 0 and 1 have 11 categories, and levels 2 and
     * 3 have 12 because of the extra lobby 2 list. The kitchen takes the first four category
     * slots, two of which are (0,0). port() walks the actual lengths, so these ragged lists scale
     * correctly.
     */
    public static int[][][][] decorativeXY = {

            // for easy level
            {
                    {

                            { 140, 621 } }, { { 0, 0 } }, { { 528, 664 } }, { { 0, 0 } }, // kitchen

                            { { 1199, 375 } }, // freezer position////////
                            { { 334, 262 }, { 483, 189 }, { 1042, 183 } }, // fan page position
                            { { 726, 313 }, { 830, 313 } }, // vacuume cleaner
                            { { 229, 447 } }, // carpet
                            { { 1085, 350 } }, // piller
                            { { 329, 459 } }, // triangles
                            { { 652, 65 } }, // cradle

            },

            {

            { { 140, 621 } }, { { 0, 0 } }, { { 528, 664 } }, { { 0, 0 } }, // kitchen

                    { { 1199, 375 } }, // freezer position
                    { { 334, 262 }, { 483, 189 }, { 1042, 183 } }, // fan page position
                    { { 726, 313 }, { 830, 313 } }, // vacuume cleaner
                    { { 229, 447 } }, // carpet
                    { { 1085, 350 } }, // piller
                    { { 329, 459 } }, // triangles
                    { { 652, 65 } }, // cradle

            },

            {

            // lobby 1
            { { 140, 524 } }, { { 0, 0 } }, { { 790, 205 } }, { { 0, 0 } }, // kitchen

                    { { 1122, 392 } }, // freezer position
                    { { 73, 368 }, { 111, 252 }, { 294, 188 }, { 681, 178 }, { 903, 139 }, { 1187, 198 } }, // fan
                                                                                                             // page
                                                                                                             // position
                    { { -11, 368 }, { 97, 246 }, { 210, 188 }, { 767, 139 }, { 826, 162 }, { 1234, 228 } }, // vacuume
                                                                                                           // cleaner

                    { { 341, 252 }, { 502, 172 }, { 1056, 184 } }, // carpet
                    { { 1040, 342 } }, // piller
                    { { 630, 738 } }, // triangles
                    { { 844, 540 } }, // cradle

                    // lobby 2
                    { { 131, 384 }, { 190, 407 }, { 243, 410 }, { 297, 390 }, { 349, 366 }, { 411, 340 }, { 465, 312 }, { 579, 262 }, { 635, 234 }, { 903, 248 }, { 965, 276 } } },

            {

            { { 167, 528 } }, { { 0, 0 } }, { { 527, 664 } }, { { 0, 0 } }, // kitchen

                    { { 828, 481 } }, // freezer position
                    { { 1243, 546 }, { 710, 842 } }, // fan page position
                    { { 112, 681 }, { 779, 823 }, { 1351, 421 }, { 411, 41 } }, // vacuume
                                                                                 // cleaner
                    { { 94, 314 } }, // carpet
                    { { 45, 280 } }, // piller
                    { { 342, 332 }, { 515, 255 }, { 1067, 254 } }, // triangles
                    { { 800, 190 } }, // cradle

                    // lobby 2
                    { { 189, 450 }, { 254, 415 }, { 336, 374 }, { 398, 344 }, { 473, 303 }, { 539, 267 }, { 619, 227 }, { 0, 0 }, { 864, 224 }, { 924, 259 }, { 1009, 293 } } }

    };

    /**
     * Scales the walk graph, the gate shadow and the decorations to the device, then copies the
     * scaled room and couch nodes into the cottage and couch tables. The order of these steps
     * matters, because the copying reads values that the first loop has already scaled.
     */
    public static void port() {
        // The VIP tag offset uses the plain x and y scales, with no getChangeY.
        vipTagXy[0] = Util.getScaleValue(vipTagXy[0], Constants.xScale);
        vipTagXy[1] = Util.getScaleValue(vipTagXy[1], Constants.yScale);

        // The boy and girl rows are scaled in separate loops because their lengths differ (53 and
        // 35 nodes), and each loop is bounded by its own row.
        for (int i = 0; i < graphNodePosition.length; i++) {
            for (int j = 0; j < graphNodePosition[i][0].length; j++) {
                graphNodePosition[i][0][j][0] = Util.getScaleValue(graphNodePosition[i][0][j][0], Constants.master_X_Scale);
                // A y value passes through Constants.getChangeY first and is then scaled, while an
                // x value is only scaled; every position in this class follows the same pattern.
                graphNodePosition[i][0][j][1] = Util.getScaleValue(Constants.getChangeY(graphNodePosition[i][0][j][1]), Constants.master_Y_Scale);
            }
            for (int j = 0; j < graphNodePosition[i][1].length; j++) {
                graphNodePosition[i][1][j][0] = Util.getScaleValue(graphNodePosition[i][1][j][0], Constants.master_X_Scale);
                graphNodePosition[i][1][j][1] = Util.getScaleValue(Constants.getChangeY(graphNodePosition[i][1][j][1]), Constants.master_Y_Scale);
            }
        }
        gateShadow[0] = Util.getScaleValue(gateShadow[0], Constants.master_X_Scale);
        gateShadow[1] = Util.getScaleValue(Constants.getChangeY(gateShadow[1]), Constants.master_Y_Scale);
        // This must follow the scaling loop so the copies hold device coordinates. Only int values
        // are copied, not row references, so later changes to graphNodePosition do not reach these
        // tables.
        for (int i = 0; i < graphNodePosition.length; i++) {
            cottageXPPosition[i][0][0] = graphNodePosition[i][0][ROOM_NO_1_NODE][0];
            cottageXPPosition[i][0][1] = graphNodePosition[i][0][ROOM_NO_1_NODE][1];
            cottageXPPosition[i][1][0] = graphNodePosition[i][0][ROOM_NO_2_NODE][0];
            cottageXPPosition[i][1][1] = graphNodePosition[i][0][ROOM_NO_2_NODE][1];
            cottageXPPosition[i][2][0] = graphNodePosition[i][0][ROOM_NO_3_NODE][0];
            cottageXPPosition[i][2][1] = graphNodePosition[i][0][ROOM_NO_3_NODE][1];
            cottageXPPosition[i][3][0] = graphNodePosition[i][0][ROOM_NO_4_NODE][0];
            cottageXPPosition[i][3][1] = graphNodePosition[i][0][ROOM_NO_4_NODE][1];
            cottageXPPosition[i][4][0] = graphNodePosition[i][0][ROOM_NO_5_NODE][0];
            cottageXPPosition[i][4][1] = graphNodePosition[i][0][ROOM_NO_5_NODE][1];

            // Couch 1 gets two seats: one at node 23, and a second, set below, 50 pixels further
            // left.
            couch_1_XP_Posistion1[i][0] = graphNodePosition[i][0][COUCH1_NODE][0];
            couch_1_XP_Posistion1[i][1] = graphNodePosition[i][0][COUCH1_NODE][1];
            couch_1_XP_Posistion2[i][0] = graphNodePosition[i][0][COUCH1_NODE][0] - 50;
            couch_1_XP_Posistion2[i][1] = graphNodePosition[i][0][COUCH1_NODE][1];

            couch_2_XP_Pos[i][0] = graphNodePosition[i][0][COUCH2_NODE][0];
            couch_2_XP_Pos[i][1] = graphNodePosition[i][0][COUCH2_NODE][1];
        }
        // Walks every level, category and point, so levels with 11 or 12 categories, and
        // categories with one or several points, are all scaled.
        for (int i = 0; i < decorativeXY.length; i++) {
            for (int j = 0; j < decorativeXY[i].length; j++) {
                for (int k = 0; k < decorativeXY[i][j].length; k++) {
                    decorativeXY[i][j][k][0] = Util.getScaleValue(decorativeXY[i][j][k][0], Constants.master_X_Scale);
                    decorativeXY[i][j][k][1] = Util.getScaleValue(Constants.getChangeY(decorativeXY[i][j][k][1]), Constants.master_Y_Scale);
                }
            }
        }

    }

    /**
     * Scales the remaining object positions, then calls port() on each view and menu class in the
     * order listed. Like port(), it rewrites the shared arrays in place and must run only once.
     */
    public static void portObjects() {
        // Each row holds two points; columns 0 and 2 are x, and columns 1 and 3 are y.
        for (int i = 0; i < vipCarXY.length; i++) {
            vipCarXY[i][0] = Util.getScaleValue(vipCarXY[i][0], Constants.master_X_Scale);
            vipCarXY[i][1] = Util.getScaleValue(Constants.getChangeY(vipCarXY[i][1]), Constants.master_Y_Scale);
            vipCarXY[i][2] = Util.getScaleValue(vipCarXY[i][2], Constants.master_X_Scale);
            vipCarXY[i][3] = Util.getScaleValue(Constants.getChangeY(vipCarXY[i][3]), Constants.master_Y_Scale);
        }
        ELEVATOR_X1 = Util.getScaleValue(ELEVATOR_X1, Constants.master_X_Scale);
        ELEVATOR_Y1 = Util.getScaleValue(Constants.getChangeY(ELEVATOR_Y1), Constants.master_Y_Scale);
        ELEVATOR_X2 = Util.getScaleValue(ELEVATOR_X2, Constants.master_X_Scale);
        ELEVATOR_Y2 = Util.getScaleValue(Constants.getChangeY(ELEVATOR_Y2), Constants.master_Y_Scale);
        // For the mres directory both elevator y values gain one pixel; for lres only ELEVATOR_Y1
        // does. Any other directory leaves the scaled values unchanged. The two checks are
        // independent ifs, not an else chain.
        if (Util.equalsIgnoreCase(Resources.getResDirectory(), "mres")) {
            ELEVATOR_Y1 += 1;
            ELEVATOR_Y2 += 1;
        }
        if (Util.equalsIgnoreCase(Resources.getResDirectory(), "lres")) {
            ELEVATOR_Y1 += 1;
        }
        // The loop is bounded by the X array's length, so the Y array must stay the same length
        // (four).
        for (int i = 0; i < SNAKS_COUNTER_KITCHEN_X.length; i++) {
            SNAKS_COUNTER_KITCHEN_X[i] = Util.getScaleValue(SNAKS_COUNTER_KITCHEN_X[i], Constants.master_X_Scale);
            SNAKS_COUNTER_KITCHEN_Y[i] = Util.getScaleValue(Constants.getChangeY(SNAKS_COUNTER_KITCHEN_Y[i]), Constants.master_Y_Scale);
        }
        // Runs after the kitchen counter points above have been scaled.
        Kitchen.port();
        SNAKS_COUNTER_START_X = Util.getScaleValue(SNAKS_COUNTER_START_X, Constants.master_X_Scale);
        SNAKS_COUNTER_START_Y = Util.getScaleValue(Constants.getChangeY(SNAKS_COUNTER_START_Y), Constants.master_Y_Scale);

        for (int i = 0; i < LUGGAGE_COUNTER_X.length; i++) {
            LUGGAGE_COUNTER_X[i] = Util.getScaleValue(LUGGAGE_COUNTER_X[i], Constants.master_X_Scale);
        }
        // This loop is also bounded by LUGGAGE_COUNTER_X.length, which works because both arrays
        // hold two entries.
        for (int i = 0; i < LUGGAGE_COUNTER_X.length; i++) {
            LUGGAGE_COUNTER_Y[i] = Util.getScaleValue(Constants.getChangeY(LUGGAGE_COUNTER_Y[i]), Constants.master_Y_Scale);
        }
        // Widths and heights are sizes, not positions, so each is scaled by its own axis and
        // heights skip getChangeY.
        for (int i = 0; i < LUGGAGE_COUNTER_WIDTH.length; i++) {
            LUGGAGE_COUNTER_WIDTH[i] = Util.getScaleValue(LUGGAGE_COUNTER_WIDTH[i], Constants.master_X_Scale);
        }
        for (int i = 0; i < LUGGAGE_COUNTER_HEIGHT.length; i++) {
            LUGGAGE_COUNTER_HEIGHT[i] = Util.getScaleValue(LUGGAGE_COUNTER_HEIGHT[i], Constants.master_Y_Scale);
        }

        // Loops over all four difficulty blocks and their five slots.
        for (int i = 0; i < luggagesPos.length; i++) {
            for (int j = 0; j < luggagesPos[i].length; j++) {
                luggagesPos[i][j][0] = Util.getScaleValue(luggagesPos[i][j][0], Constants.master_X_Scale);
                luggagesPos[i][j][1] = Util.getScaleValue(Constants.getChangeY(luggagesPos[i][j][1]), Constants.master_Y_Scale);
            }
        }
        // Only the first two columns change; the third column keeps its 1 or 2 tag.
        for (int i = 0; i < xyPositionPoint.length; i++) {
            xyPositionPoint[i][0] = Util.getScaleValue(xyPositionPoint[i][0], Constants.master_X_Scale);
            xyPositionPoint[i][1] = Util.getScaleValue(Constants.getChangeY(xyPositionPoint[i][1]), Constants.master_Y_Scale);
        }

        // Both cottage tables are scaled with the same i and j, which relies on their shapes
        // matching.
        for (int i = 0; i < cottageXY.length; i++) {
            for (int j = 0; j < cottageXY[i].length; j++) {
                cottageXY[i][j][0] = Util.getScaleValue(cottageXY[i][j][0], Constants.master_X_Scale);
                cottageXY[i][j][1] = Util.getScaleValue(Constants.getChangeY(cottageXY[i][j][1]), Constants.master_Y_Scale);

                cottageXY_for_5TH_Upgrade[i][j][0] = Util.getScaleValue(cottageXY_for_5TH_Upgrade[i][j][0], Constants.master_X_Scale);
                cottageXY_for_5TH_Upgrade[i][j][1] = Util.getScaleValue(Constants.getChangeY(cottageXY_for_5TH_Upgrade[i][j][1]), Constants.master_Y_Scale);
            }
        }
        // The view and menu classes scale their own values in their own port() methods, and these
        // calls run after every table above has been converted.
        HotelPreview.port();
        UpgradeInfoPopup.port();
        XpLevelUpgradePopup.port();
        Couch1.port();
        Couch2.port();
        HotelReception.port();
        Map.port();
        CoinAnimWalker.port();
        CoinCollection.port();
        ColdDrinkORSoftieStand.port();
        DustBin.port();
        GreenSaladStand.port();
        MagzineStand.port();
        NewsPaperStand.port();
        MocktailCounter.port();
        SandwichStand.port();
        SwimmingCostumeStand.port();
        WashingMachine.port();
        WashingMachineCompletedTask.port();
    }
}
