/*
 * Builds the two waypoint graphs used with the shortestpathalgo library, shaping them by a
 * difficulty level and a star count. createGraph resets both shared static Graphs and creates
 * every Node from a per-level position table, converted to map coordinates. It then links and
 * registers a level-specific subset of those nodes and finally calls the Hero singleton's
 * loadGraph. The primary graph holds 45 to 52 nodes and the secondary 30 or 34. Levels 0 and 1
 * share one primary layout, while levels 2 and 3 each have their own; level 3 reuses the secondary
 * layout of levels 0 and 1. Callers read the same two Graphs objects through the getters, because
 * this class never reassigns the fields.
 */
package com.garlevel.resorttycoon.utility;

import com.garlevel.resorttycoon.Constants;
import com.garlevel.resorttycoon.view.movableentity.Hero;
import com.garlevel.shortestpathalgo.Graphs;
import com.garlevel.shortestpathalgo.Node;

/**
 * Holds only static state and static methods, so there is a single pair of graphs, and every
 * createGraph call rebuilds the pair that all other readers share.
 */
public class HotelGraph {

    /**
     * Graph over the plane-0 positions of the table (index [level][0]); levels 0 to 3 register
     * between 45 and 52 nodes here, depending on level and stars.
     */
    private static Graphs primaryPath = new Graphs();
    /**
     * Graph over the plane-1 positions (index [level][1]); it receives all 34 secondary nodes at
     * levels 0, 1 and 3 and 30 of them at level 2.
     */
    private static Graphs secondaryPath = new Graphs();

    /**
     * Preconditions: difficultyLevel must index GameConstantPosition.graphNodePosition, and that
     * level must hold positions at indices 1 to 52 in plane 0 and 1 to 34 in plane 1. All 86 nodes
     * are built before the level is examined, so a short table throws
     * ArrayIndexOutOfBoundsException before any linking happens. Only levels 0 to 3 produce links
     * and registrations; any other in-range level leaves both graphs as resetNodes left them but
     * still reaches loadGraph. stars changes the layout only when it equals exactly 8.
     */
    public static void createGraph(int difficultyLevel, int stars) {
        // Both graphs are reset before any node is made, because the same static objects are
        // refilled on every call and the addNode calls below would otherwise land on top of the
        // previous build.
        primaryPath.resetNodes();
        secondaryPath.resetNodes();
        // A primary node's id equals its table index, and a variable's suffix is that id minus
        // one: node00 is id 1 at graphNodePosition[level][0][1], and node051 is id 52 at
        // [level][0][52]. Index 0 of each plane is never read. Element [0] of a position goes
        // through getFinalX and element [1] through getFinalY, so each Node gets converted
        // coordinates, not raw table values.
        Node node00 = new Node(1, Constants.mapXY.getFinalX(GameConstantPosition.graphNodePosition[difficultyLevel][0][1][0]), Constants.mapXY.getFinalY(GameConstantPosition.graphNodePosition[difficultyLevel][0][1][1]), 1);
        Node node01 = new Node(2, Constants.mapXY.getFinalX(GameConstantPosition.graphNodePosition[difficultyLevel][0][2][0]), Constants.mapXY.getFinalY(GameConstantPosition.graphNodePosition[difficultyLevel][0][2][1]), 1);
        Node node02 = new Node(3, Constants.mapXY.getFinalX(GameConstantPosition.graphNodePosition[difficultyLevel][0][3][0]), Constants.mapXY.getFinalY(GameConstantPosition.graphNodePosition[difficultyLevel][0][3][1]), 1);
        Node node03 = new Node(4, Constants.mapXY.getFinalX(GameConstantPosition.graphNodePosition[difficultyLevel][0][4][0]), Constants.mapXY.getFinalY(GameConstantPosition.graphNodePosition[difficultyLevel][0][4][1]), 1);

        Node node04 = new Node(5, Constants.mapXY.getFinalX(GameConstantPosition.graphNodePosition[difficultyLevel][0][5][0]), Constants.mapXY.getFinalY(GameConstantPosition.graphNodePosition[difficultyLevel][0][5][1]), 1);
        Node node05 = new Node(6, Constants.mapXY.getFinalX(GameConstantPosition.graphNodePosition[difficultyLevel][0][6][0]), Constants.mapXY.getFinalY(GameConstantPosition.graphNodePosition[difficultyLevel][0][6][1]), 1);
        Node node06 = new Node(7, Constants.mapXY.getFinalX(GameConstantPosition.graphNodePosition[difficultyLevel][0][7][0]), Constants.mapXY.getFinalY(GameConstantPosition.graphNodePosition[difficultyLevel][0][7][1]), 1);

        Node node07 = new Node(8, Constants.mapXY.getFinalX(GameConstantPosition.graphNodePosition[difficultyLevel][0][8][0]), Constants.mapXY.getFinalY(GameConstantPosition.graphNodePosition[difficultyLevel][0][8][1]), 1);
        Node node08 = new Node(9, Constants.mapXY.getFinalX(GameConstantPosition.graphNodePosition[difficultyLevel][0][9][0]), Constants.mapXY.getFinalY(GameConstantPosition.graphNodePosition[difficultyLevel][0][9][1]), 1);


        // Ids 10 to 22 (node09 to node021) take 2 as the last constructor argument, while ids 1 to
        // 9 and 23 to 52 take 1; the secondary nodes repeat the same split over their ids 10 to
        // 22.
        Node node09 = new Node(10, Constants.mapXY.getFinalX(GameConstantPosition.graphNodePosition[difficultyLevel][0][10][0]), Constants.mapXY.getFinalY(GameConstantPosition.graphNodePosition[difficultyLevel][0][10][1]), 2);
        Node node010 = new Node(11, Constants.mapXY.getFinalX(GameConstantPosition.graphNodePosition[difficultyLevel][0][11][0]), Constants.mapXY.getFinalY(GameConstantPosition.graphNodePosition[difficultyLevel][0][11][1]), 2);

        Node node011 = new Node(12, Constants.mapXY.getFinalX(GameConstantPosition.graphNodePosition[difficultyLevel][0][12][0]), Constants.mapXY.getFinalY(GameConstantPosition.graphNodePosition[difficultyLevel][0][12][1]), 2);
        Node node012 = new Node(13, Constants.mapXY.getFinalX(GameConstantPosition.graphNodePosition[difficultyLevel][0][13][0]), Constants.mapXY.getFinalY(GameConstantPosition.graphNodePosition[difficultyLevel][0][13][1]), 2);
        Node node013 = new Node(14, Constants.mapXY.getFinalX(GameConstantPosition.graphNodePosition[difficultyLevel][0][14][0]), Constants.mapXY.getFinalY(GameConstantPosition.graphNodePosition[difficultyLevel][0][14][1]), 2);
        Node node014 = new Node(15, Constants.mapXY.getFinalX(GameConstantPosition.graphNodePosition[difficultyLevel][0][15][0]), Constants.mapXY.getFinalY(GameConstantPosition.graphNodePosition[difficultyLevel][0][15][1]), 2);
        Node node015 = new Node(16, Constants.mapXY.getFinalX(GameConstantPosition.graphNodePosition[difficultyLevel][0][16][0]), Constants.mapXY.getFinalY(GameConstantPosition.graphNodePosition[difficultyLevel][0][16][1]), 2);
        Node node016 = new Node(17, Constants.mapXY.getFinalX(GameConstantPosition.graphNodePosition[difficultyLevel][0][17][0]), Constants.mapXY.getFinalY(GameConstantPosition.graphNodePosition[difficultyLevel][0][17][1]), 2);
        Node node017 = new Node(18, Constants.mapXY.getFinalX(GameConstantPosition.graphNodePosition[difficultyLevel][0][18][0]), Constants.mapXY.getFinalY(GameConstantPosition.graphNodePosition[difficultyLevel][0][18][1]), 2);
        Node node018 = new Node(19, Constants.mapXY.getFinalX(GameConstantPosition.graphNodePosition[difficultyLevel][0][19][0]), Constants.mapXY.getFinalY(GameConstantPosition.graphNodePosition[difficultyLevel][0][19][1]), 2);

        Node node019 = new Node(20, Constants.mapXY.getFinalX(GameConstantPosition.graphNodePosition[difficultyLevel][0][20][0]), Constants.mapXY.getFinalY(GameConstantPosition.graphNodePosition[difficultyLevel][0][20][1]), 2);
        Node node020 = new Node(21, Constants.mapXY.getFinalX(GameConstantPosition.graphNodePosition[difficultyLevel][0][21][0]), Constants.mapXY.getFinalY(GameConstantPosition.graphNodePosition[difficultyLevel][0][21][1]), 2);

        Node node021 = new Node(22, Constants.mapXY.getFinalX(GameConstantPosition.graphNodePosition[difficultyLevel][0][22][0]), Constants.mapXY.getFinalY(GameConstantPosition.graphNodePosition[difficultyLevel][0][22][1]), 2);

        // From id 23 (node022) onwards, the last argument goes back to 1 for every remaining
        // primary node.
        Node node022 = new Node(23, Constants.mapXY.getFinalX(GameConstantPosition.graphNodePosition[difficultyLevel][0][23][0]), Constants.mapXY.getFinalY(GameConstantPosition.graphNodePosition[difficultyLevel][0][23][1]), 1);
        Node node023 = new Node(24, Constants.mapXY.getFinalX(GameConstantPosition.graphNodePosition[difficultyLevel][0][24][0]), Constants.mapXY.getFinalY(GameConstantPosition.graphNodePosition[difficultyLevel][0][24][1]), 1);

        Node node024 = new Node(25, Constants.mapXY.getFinalX(GameConstantPosition.graphNodePosition[difficultyLevel][0][25][0]), Constants.mapXY.getFinalY(GameConstantPosition.graphNodePosition[difficultyLevel][0][25][1]), 1);
        Node node025 = new Node(26, Constants.mapXY.getFinalX(GameConstantPosition.graphNodePosition[difficultyLevel][0][26][0]), Constants.mapXY.getFinalY(GameConstantPosition.graphNodePosition[difficultyLevel][0][26][1]), 1);

        Node node026 = new Node(27, Constants.mapXY.getFinalX(GameConstantPosition.graphNodePosition[difficultyLevel][0][27][0]), Constants.mapXY.getFinalY(GameConstantPosition.graphNodePosition[difficultyLevel][0][27][1]), 1);
        Node node027 = new Node(28, Constants.mapXY.getFinalX(GameConstantPosition.graphNodePosition[difficultyLevel][0][28][0]), Constants.mapXY.getFinalY(GameConstantPosition.graphNodePosition[difficultyLevel][0][28][1]), 1);

        Node node028 = new Node(29, Constants.mapXY.getFinalX(GameConstantPosition.graphNodePosition[difficultyLevel][0][29][0]), Constants.mapXY.getFinalY(GameConstantPosition.graphNodePosition[difficultyLevel][0][29][1]), 1);
        Node node029 = new Node(30, Constants.mapXY.getFinalX(GameConstantPosition.graphNodePosition[difficultyLevel][0][30][0]), Constants.mapXY.getFinalY(GameConstantPosition.graphNodePosition[difficultyLevel][0][30][1]), 1);
        Node node030 = new Node(31, Constants.mapXY.getFinalX(GameConstantPosition.graphNodePosition[difficultyLevel][0][31][0]), Constants.mapXY.getFinalY(GameConstantPosition.graphNodePosition[difficultyLevel][0][31][1]), 1);
        Node node031 = new Node(32, Constants.mapXY.getFinalX(GameConstantPosition.graphNodePosition[difficultyLevel][0][32][0]), Constants.mapXY.getFinalY(GameConstantPosition.graphNodePosition[difficultyLevel][0][32][1]), 1);
        Node node032 = new Node(33, Constants.mapXY.getFinalX(GameConstantPosition.graphNodePosition[difficultyLevel][0][33][0]), Constants.mapXY.getFinalY(GameConstantPosition.graphNodePosition[difficultyLevel][0][33][1]), 1);
        Node node033 = new Node(34, Constants.mapXY.getFinalX(GameConstantPosition.graphNodePosition[difficultyLevel][0][34][0]), Constants.mapXY.getFinalY(GameConstantPosition.graphNodePosition[difficultyLevel][0][34][1]), 1);


        Node node034 = new Node(35, Constants.mapXY.getFinalX(GameConstantPosition.graphNodePosition[difficultyLevel][0][35][0]), Constants.mapXY.getFinalY(GameConstantPosition.graphNodePosition[difficultyLevel][0][35][1]), 1);
        Node node035 = new Node(36, Constants.mapXY.getFinalX(GameConstantPosition.graphNodePosition[difficultyLevel][0][36][0]), Constants.mapXY.getFinalY(GameConstantPosition.graphNodePosition[difficultyLevel][0][36][1]), 1);
        Node node036 = new Node(37, Constants.mapXY.getFinalX(GameConstantPosition.graphNodePosition[difficultyLevel][0][37][0]), Constants.mapXY.getFinalY(GameConstantPosition.graphNodePosition[difficultyLevel][0][37][1]), 1);
        Node node037 = new Node(38, Constants.mapXY.getFinalX(GameConstantPosition.graphNodePosition[difficultyLevel][0][38][0]), Constants.mapXY.getFinalY(GameConstantPosition.graphNodePosition[difficultyLevel][0][38][1]), 1);
        Node node038 = new Node(39, Constants.mapXY.getFinalX(GameConstantPosition.graphNodePosition[difficultyLevel][0][39][0]), Constants.mapXY.getFinalY(GameConstantPosition.graphNodePosition[difficultyLevel][0][39][1]), 1);
        Node node039 = new Node(40, Constants.mapXY.getFinalX(GameConstantPosition.graphNodePosition[difficultyLevel][0][40][0]), Constants.mapXY.getFinalY(GameConstantPosition.graphNodePosition[difficultyLevel][0][40][1]), 1);
        Node node040 = new Node(41, Constants.mapXY.getFinalX(GameConstantPosition.graphNodePosition[difficultyLevel][0][41][0]), Constants.mapXY.getFinalY(GameConstantPosition.graphNodePosition[difficultyLevel][0][41][1]), 1);
        Node node041 = new Node(42, Constants.mapXY.getFinalX(GameConstantPosition.graphNodePosition[difficultyLevel][0][42][0]), Constants.mapXY.getFinalY(GameConstantPosition.graphNodePosition[difficultyLevel][0][42][1]), 1);
        Node node042 = new Node(43, Constants.mapXY.getFinalX(GameConstantPosition.graphNodePosition[difficultyLevel][0][43][0]), Constants.mapXY.getFinalY(GameConstantPosition.graphNodePosition[difficultyLevel][0][43][1]), 1);
        Node node043 = new Node(44, Constants.mapXY.getFinalX(GameConstantPosition.graphNodePosition[difficultyLevel][0][44][0]), Constants.mapXY.getFinalY(GameConstantPosition.graphNodePosition[difficultyLevel][0][44][1]), 1);
        Node node044 = new Node(45, Constants.mapXY.getFinalX(GameConstantPosition.graphNodePosition[difficultyLevel][0][45][0]), Constants.mapXY.getFinalY(GameConstantPosition.graphNodePosition[difficultyLevel][0][45][1]), 1);
        Node node045 = new Node(46, Constants.mapXY.getFinalX(GameConstantPosition.graphNodePosition[difficultyLevel][0][46][0]), Constants.mapXY.getFinalY(GameConstantPosition.graphNodePosition[difficultyLevel][0][46][1]), 1);
        Node node046 = new Node(47, Constants.mapXY.getFinalX(GameConstantPosition.graphNodePosition[difficultyLevel][0][47][0]), Constants.mapXY.getFinalY(GameConstantPosition.graphNodePosition[difficultyLevel][0][47][1]), 1);
        Node node047 = new Node(48, Constants.mapXY.getFinalX(GameConstantPosition.graphNodePosition[difficultyLevel][0][48][0]), Constants.mapXY.getFinalY(GameConstantPosition.graphNodePosition[difficultyLevel][0][48][1]), 1);
        Node node048 = new Node(49, Constants.mapXY.getFinalX(GameConstantPosition.graphNodePosition[difficultyLevel][0][49][0]), Constants.mapXY.getFinalY(GameConstantPosition.graphNodePosition[difficultyLevel][0][49][1]), 1);
        Node node049 = new Node(50, Constants.mapXY.getFinalX(GameConstantPosition.graphNodePosition[difficultyLevel][0][50][0]), Constants.mapXY.getFinalY(GameConstantPosition.graphNodePosition[difficultyLevel][0][50][1]), 1);
        Node node050 = new Node(51, Constants.mapXY.getFinalX(GameConstantPosition.graphNodePosition[difficultyLevel][0][51][0]), Constants.mapXY.getFinalY(GameConstantPosition.graphNodePosition[difficultyLevel][0][51][1]), 1);
        Node node051 = new Node(52, Constants.mapXY.getFinalX(GameConstantPosition.graphNodePosition[difficultyLevel][0][52][0]), Constants.mapXY.getFinalY(GameConstantPosition.graphNodePosition[difficultyLevel][0][52][1]), 1);

        // The secondary nodes reuse ids 1 to 34 from plane 1 of the same level, so an id is unique
        // only within one graph. For example, node10 and node00 both carry id 1 but sit at
        // [level][1][1] and [level][0][1]. The suffix rule also holds here: node1k is id k+1, so
        // node110 is id 11 and node133 is id 34.
        Node node10 = new Node(1, Constants.mapXY.getFinalX(GameConstantPosition.graphNodePosition[difficultyLevel][1][1][0]), Constants.mapXY.getFinalY(GameConstantPosition.graphNodePosition[difficultyLevel][1][1][1]), 1);
        Node node11 = new Node(2, Constants.mapXY.getFinalX(GameConstantPosition.graphNodePosition[difficultyLevel][1][2][0]), Constants.mapXY.getFinalY(GameConstantPosition.graphNodePosition[difficultyLevel][1][2][1]), 1);
        Node node12 = new Node(3, Constants.mapXY.getFinalX(GameConstantPosition.graphNodePosition[difficultyLevel][1][3][0]), Constants.mapXY.getFinalY(GameConstantPosition.graphNodePosition[difficultyLevel][1][3][1]), 1);
        Node node13 = new Node(4, Constants.mapXY.getFinalX(GameConstantPosition.graphNodePosition[difficultyLevel][1][4][0]), Constants.mapXY.getFinalY(GameConstantPosition.graphNodePosition[difficultyLevel][1][4][1]), 1);

        Node node14 = new Node(5, Constants.mapXY.getFinalX(GameConstantPosition.graphNodePosition[difficultyLevel][1][5][0]), Constants.mapXY.getFinalY(GameConstantPosition.graphNodePosition[difficultyLevel][1][5][1]), 1);
        Node node15 = new Node(6, Constants.mapXY.getFinalX(GameConstantPosition.graphNodePosition[difficultyLevel][1][6][0]), Constants.mapXY.getFinalY(GameConstantPosition.graphNodePosition[difficultyLevel][1][6][1]), 1);
        Node node16 = new Node(7, Constants.mapXY.getFinalX(GameConstantPosition.graphNodePosition[difficultyLevel][1][7][0]), Constants.mapXY.getFinalY(GameConstantPosition.graphNodePosition[difficultyLevel][1][7][1]), 1);

        Node node17 = new Node(8, Constants.mapXY.getFinalX(GameConstantPosition.graphNodePosition[difficultyLevel][1][8][0]), Constants.mapXY.getFinalY(GameConstantPosition.graphNodePosition[difficultyLevel][1][8][1]), 1);
        Node node18 = new Node(9, Constants.mapXY.getFinalX(GameConstantPosition.graphNodePosition[difficultyLevel][1][9][0]), Constants.mapXY.getFinalY(GameConstantPosition.graphNodePosition[difficultyLevel][1][9][1]), 1);


        // As in the primary graph, ids 10 to 22 (node19 to node121) get 2 as the last argument.
        Node node19 = new Node(10, Constants.mapXY.getFinalX(GameConstantPosition.graphNodePosition[difficultyLevel][1][10][0]), Constants.mapXY.getFinalY(GameConstantPosition.graphNodePosition[difficultyLevel][1][10][1]), 2);
        Node node110 = new Node(11, Constants.mapXY.getFinalX(GameConstantPosition.graphNodePosition[difficultyLevel][1][11][0]), Constants.mapXY.getFinalY(GameConstantPosition.graphNodePosition[difficultyLevel][1][11][1]), 2);

        Node node111 = new Node(12, Constants.mapXY.getFinalX(GameConstantPosition.graphNodePosition[difficultyLevel][1][12][0]), Constants.mapXY.getFinalY(GameConstantPosition.graphNodePosition[difficultyLevel][1][12][1]), 2);
        Node node112 = new Node(13, Constants.mapXY.getFinalX(GameConstantPosition.graphNodePosition[difficultyLevel][1][13][0]), Constants.mapXY.getFinalY(GameConstantPosition.graphNodePosition[difficultyLevel][1][13][1]), 2);
        Node node113 = new Node(14, Constants.mapXY.getFinalX(GameConstantPosition.graphNodePosition[difficultyLevel][1][14][0]), Constants.mapXY.getFinalY(GameConstantPosition.graphNodePosition[difficultyLevel][1][14][1]), 2);
        Node node114 = new Node(15, Constants.mapXY.getFinalX(GameConstantPosition.graphNodePosition[difficultyLevel][1][15][0]), Constants.mapXY.getFinalY(GameConstantPosition.graphNodePosition[difficultyLevel][1][15][1]), 2);
        Node node115 = new Node(16, Constants.mapXY.getFinalX(GameConstantPosition.graphNodePosition[difficultyLevel][1][16][0]), Constants.mapXY.getFinalY(GameConstantPosition.graphNodePosition[difficultyLevel][1][16][1]), 2);
        Node node116 = new Node(17, Constants.mapXY.getFinalX(GameConstantPosition.graphNodePosition[difficultyLevel][1][17][0]), Constants.mapXY.getFinalY(GameConstantPosition.graphNodePosition[difficultyLevel][1][17][1]), 2);
        Node node117 = new Node(18, Constants.mapXY.getFinalX(GameConstantPosition.graphNodePosition[difficultyLevel][1][18][0]), Constants.mapXY.getFinalY(GameConstantPosition.graphNodePosition[difficultyLevel][1][18][1]), 2);
        Node node118 = new Node(19, Constants.mapXY.getFinalX(GameConstantPosition.graphNodePosition[difficultyLevel][1][19][0]), Constants.mapXY.getFinalY(GameConstantPosition.graphNodePosition[difficultyLevel][1][19][1]), 2);

        Node node119 = new Node(20, Constants.mapXY.getFinalX(GameConstantPosition.graphNodePosition[difficultyLevel][1][20][0]), Constants.mapXY.getFinalY(GameConstantPosition.graphNodePosition[difficultyLevel][1][20][1]), 2);
        Node node120 = new Node(21, Constants.mapXY.getFinalX(GameConstantPosition.graphNodePosition[difficultyLevel][1][21][0]), Constants.mapXY.getFinalY(GameConstantPosition.graphNodePosition[difficultyLevel][1][21][1]), 2);

        Node node121 = new Node(22, Constants.mapXY.getFinalX(GameConstantPosition.graphNodePosition[difficultyLevel][1][22][0]), Constants.mapXY.getFinalY(GameConstantPosition.graphNodePosition[difficultyLevel][1][22][1]), 2);

        Node node122 = new Node(23, Constants.mapXY.getFinalX(GameConstantPosition.graphNodePosition[difficultyLevel][1][23][0]), Constants.mapXY.getFinalY(GameConstantPosition.graphNodePosition[difficultyLevel][1][23][1]), 1);
        Node node123 = new Node(24, Constants.mapXY.getFinalX(GameConstantPosition.graphNodePosition[difficultyLevel][1][24][0]), Constants.mapXY.getFinalY(GameConstantPosition.graphNodePosition[difficultyLevel][1][24][1]), 1);

        Node node124 = new Node(25, Constants.mapXY.getFinalX(GameConstantPosition.graphNodePosition[difficultyLevel][1][25][0]), Constants.mapXY.getFinalY(GameConstantPosition.graphNodePosition[difficultyLevel][1][25][1]), 1);
        Node node125 = new Node(26, Constants.mapXY.getFinalX(GameConstantPosition.graphNodePosition[difficultyLevel][1][26][0]), Constants.mapXY.getFinalY(GameConstantPosition.graphNodePosition[difficultyLevel][1][26][1]), 1);

        Node node126 = new Node(27, Constants.mapXY.getFinalX(GameConstantPosition.graphNodePosition[difficultyLevel][1][27][0]), Constants.mapXY.getFinalY(GameConstantPosition.graphNodePosition[difficultyLevel][1][27][1]), 1);
        Node node127 = new Node(28, Constants.mapXY.getFinalX(GameConstantPosition.graphNodePosition[difficultyLevel][1][28][0]), Constants.mapXY.getFinalY(GameConstantPosition.graphNodePosition[difficultyLevel][1][28][1]), 1);

        Node node128 = new Node(29, Constants.mapXY.getFinalX(GameConstantPosition.graphNodePosition[difficultyLevel][1][29][0]), Constants.mapXY.getFinalY(GameConstantPosition.graphNodePosition[difficultyLevel][1][29][1]), 1);
        Node node129 = new Node(30, Constants.mapXY.getFinalX(GameConstantPosition.graphNodePosition[difficultyLevel][1][30][0]), Constants.mapXY.getFinalY(GameConstantPosition.graphNodePosition[difficultyLevel][1][30][1]), 1);
        Node node130 = new Node(31, Constants.mapXY.getFinalX(GameConstantPosition.graphNodePosition[difficultyLevel][1][31][0]), Constants.mapXY.getFinalY(GameConstantPosition.graphNodePosition[difficultyLevel][1][31][1]), 1);
        Node node131 = new Node(32, Constants.mapXY.getFinalX(GameConstantPosition.graphNodePosition[difficultyLevel][1][32][0]), Constants.mapXY.getFinalY(GameConstantPosition.graphNodePosition[difficultyLevel][1][32][1]), 1);
        Node node132 = new Node(33, Constants.mapXY.getFinalX(GameConstantPosition.graphNodePosition[difficultyLevel][1][33][0]), Constants.mapXY.getFinalY(GameConstantPosition.graphNodePosition[difficultyLevel][1][33][1]), 1);
        Node node133 = new Node(34, Constants.mapXY.getFinalX(GameConstantPosition.graphNodePosition[difficultyLevel][1][34][0]), Constants.mapXY.getFinalY(GameConstantPosition.graphNodePosition[difficultyLevel][1][34][1]), 1);

        // The primary layout is chosen per level: 0 and 1 fall through to one shared case, and 2
        // and 3 each have their own. Any other value matches no case, so no primary link or
        // registration is made.
        switch (difficultyLevel) {
            case 0:
            case 1: {
                {
                    // The entry chain node00 to node06 is built with addConnectedNode rather than
                    // the addTwoWayConnectedNode used for the rest of the map. Each call links the
                    // earlier node toward the later one: node00 to node01, node01 to node02, and
                    // so on.
                    node00.addConnectedNode(node01);
                    node01.addConnectedNode(node02);
                    node02.addConnectedNode(node03);
                    node03.addConnectedNode(node04);
                    node04.addConnectedNode(node05);
                    node05.addConnectedNode(node06);
                    // node05 and node06 both link to node024, and so do node00 to node03 further
                    // down. At this level every entry-chain node except node04 has a direct link
                    // to node024.
                    node05.addConnectedNode(node024);

                    // From node06 onwards the links are two-way. node08 is a junction that leads
                    // on to node09 and across to node031, which the large cycle below also passes
                    // through.
                    node06.addTwoWayConnectedNode(node07);
                    node07.addTwoWayConnectedNode(node08);
                    node08.addTwoWayConnectedNode(node09);
                    node08.addTwoWayConnectedNode(node031);

                    // node09 splits into two branches: node010, node011, node012, node013 and
                    // node014, node015, node016. Later, node011, node012, node013, node015 and
                    // node016 each gain one extra neighbour.
                    node09.addTwoWayConnectedNode(node010);
                    node010.addTwoWayConnectedNode(node011);
                    node011.addTwoWayConnectedNode(node012);
                    node012.addTwoWayConnectedNode(node013);
                    node09.addTwoWayConnectedNode(node014);
                    node014.addTwoWayConnectedNode(node015);
                    node015.addTwoWayConnectedNode(node016);
                    node06.addConnectedNode(node024);

                    // With these four links, node024 is reachable in one step from node00, node01,
                    // node02, node03, node05 and node06. node024 in turn links onward only to
                    // node025, which has no other link at this level.
                    node00.addConnectedNode(node024);
                    node01.addConnectedNode(node024);
                    node02.addConnectedNode(node024);
                    node03.addConnectedNode(node024);
                    node024.addConnectedNode(node025);

                    // Each of these attaches a node that has no other link at levels 0 and 1, so
                    // ids 18 to 22 (node017 to node021) are leaves hanging off the two branches.
                    node011.addTwoWayConnectedNode(node019);
                    node012.addTwoWayConnectedNode(node018);
                    node013.addTwoWayConnectedNode(node017);
                    node015.addTwoWayConnectedNode(node020);
                    node016.addTwoWayConnectedNode(node021);

                    // These links, together with the ones after them, form one cycle: node026,
                    // node043, node027, node028, node029, node030, node031, node032, node033,
                    // node034, node040, node036, node047, node037, node038, node041 and back to
                    // node026.
                    node026.addTwoWayConnectedNode(node043);
                    node043.addTwoWayConnectedNode(node027);
                    node027.addTwoWayConnectedNode(node028);
                    node028.addTwoWayConnectedNode(node029);
                    node029.addTwoWayConnectedNode(node030);
                    // node030 links to both node08 and node031, and node08 already links to
                    // node031, so these three nodes form a triangle that joins the entry side to
                    // the cycle.
                    node030.addTwoWayConnectedNode(node08);
                    node030.addTwoWayConnectedNode(node031);
                    node031.addTwoWayConnectedNode(node032);
                    node032.addTwoWayConnectedNode(node033);
                    node033.addTwoWayConnectedNode(node034);

                    // node034 is a fork: node035 starts a spur that continues through node045 to
                    // the dead end node046, and node040 carries the cycle on toward node036.
                    node034.addTwoWayConnectedNode(node035);
                    node034.addTwoWayConnectedNode(node040);
                    node040.addTwoWayConnectedNode(node036);
                    node036.addTwoWayConnectedNode(node047);
                    node047.addTwoWayConnectedNode(node037);
                    node037.addTwoWayConnectedNode(node038);
                    node038.addTwoWayConnectedNode(node041);
                    node041.addTwoWayConnectedNode(node026);

                    // This is a second route across the cycle, from node036 through node023,
                    // node044, node022, node039 and node042 to node027. node036 can therefore
                    // reach node027 without going round via node047, node037, node038, node041,
                    // node026 and node043.
                    node036.addTwoWayConnectedNode(node023);
                    node023.addTwoWayConnectedNode(node044);
                    node044.addTwoWayConnectedNode(node022);
                    node022.addTwoWayConnectedNode(node039);
                    node039.addTwoWayConnectedNode(node042);
                    node042.addTwoWayConnectedNode(node027);

                    node035.addTwoWayConnectedNode(node045);
                    node045.addTwoWayConnectedNode(node046);

                    // node051 bridges node07 on the entry side and node041 on the cycle. Its links
                    // are made for any star count, while its registration in primaryPath below
                    // depends on stars being 8.
                    node051.addTwoWayConnectedNode(node07);
                    node051.addTwoWayConnectedNode(node041);
                    // Exactly 8 stars adds two shortcuts from node04: one straight to node06,
                    // skipping node05, and one to node031 on the cycle. For example, with 8 stars
                    // node04 reaches node031 in one step instead of going through node05, node06,
                    // node07 and node08.
                    if (stars == 8) {
                        node04.addTwoWayConnectedNode(node06);
                        node04.addTwoWayConnectedNode(node031);
                    }
                }
                {
                    // Registration follows suffix order, node00 to node050, so at levels 0 and 1
                    // every primary node except node051 is registered whatever the star count.
                    primaryPath.addNode(node00);
                    primaryPath.addNode(node01);
                    primaryPath.addNode(node02);
                    primaryPath.addNode(node03);
                    primaryPath.addNode(node04);
                    primaryPath.addNode(node05);
                    primaryPath.addNode(node06);
                    primaryPath.addNode(node07);
                    primaryPath.addNode(node08);
                    primaryPath.addNode(node09);
                    primaryPath.addNode(node010);
                    primaryPath.addNode(node011);
                    primaryPath.addNode(node012);
                    primaryPath.addNode(node013);
                    primaryPath.addNode(node014);
                    primaryPath.addNode(node015);
                    primaryPath.addNode(node016);
                    primaryPath.addNode(node017);
                    primaryPath.addNode(node018);
                    primaryPath.addNode(node019);
                    primaryPath.addNode(node020);
                    primaryPath.addNode(node021);
                    primaryPath.addNode(node022);
                    primaryPath.addNode(node023);
                    primaryPath.addNode(node024);
                    primaryPath.addNode(node025);
                    primaryPath.addNode(node026);
                    primaryPath.addNode(node027);
                    primaryPath.addNode(node028);
                    primaryPath.addNode(node029);
                    primaryPath.addNode(node030);
                    primaryPath.addNode(node031);
                    primaryPath.addNode(node032);
                    primaryPath.addNode(node033);
                    primaryPath.addNode(node034);
                    primaryPath.addNode(node035);
                    primaryPath.addNode(node036);
                    primaryPath.addNode(node037);
                    primaryPath.addNode(node038);
                    primaryPath.addNode(node039);
                    primaryPath.addNode(node040);
                    primaryPath.addNode(node041);
                    primaryPath.addNode(node042);
                    primaryPath.addNode(node043);
                    primaryPath.addNode(node044);
                    primaryPath.addNode(node045);
                    primaryPath.addNode(node046);
                    primaryPath.addNode(node047);
                    primaryPath.addNode(node048);
                    primaryPath.addNode(node049);
                    primaryPath.addNode(node050);
                    // With 8 stars the primary graph holds all 52 nodes; with any other count it
                    // holds 51.
                    if (stars == 8) {
                        primaryPath.addNode(node051);
                    }
                }
                break;
            }
            // Level 2 repeats the entry chain, the two branches with their leaves and the run
            // node026 to node034 exactly as in levels 0 and 1, but it replaces the rest of the
            // interior. A change to those shared parts must therefore be made in each case
            // separately.
            case 2: {
                {
                    node00.addConnectedNode(node01);
                    node01.addConnectedNode(node02);
                    node02.addConnectedNode(node03);
                    node03.addConnectedNode(node04);
                    node04.addConnectedNode(node05);
                    node05.addConnectedNode(node06);
                    node05.addConnectedNode(node024);

                    node06.addTwoWayConnectedNode(node07);
                    node07.addTwoWayConnectedNode(node08);
                    node08.addTwoWayConnectedNode(node09);
                    node08.addTwoWayConnectedNode(node031);

                    node09.addTwoWayConnectedNode(node010);
                    node010.addTwoWayConnectedNode(node011);
                    node011.addTwoWayConnectedNode(node012);
                    node012.addTwoWayConnectedNode(node013);
                    node09.addTwoWayConnectedNode(node014);
                    node014.addTwoWayConnectedNode(node015);
                    node015.addTwoWayConnectedNode(node016);
                    node06.addConnectedNode(node024);

                    node00.addConnectedNode(node024);
                    node01.addConnectedNode(node024);
                    node02.addConnectedNode(node024);
                    node03.addConnectedNode(node024);
                    node024.addConnectedNode(node025);

                    node011.addTwoWayConnectedNode(node019);
                    node012.addTwoWayConnectedNode(node018);
                    node013.addTwoWayConnectedNode(node017);
                    node015.addTwoWayConnectedNode(node020);
                    node016.addTwoWayConnectedNode(node021);

                    node026.addTwoWayConnectedNode(node043);
                    node043.addTwoWayConnectedNode(node027);
                    node027.addTwoWayConnectedNode(node028);
                    node028.addTwoWayConnectedNode(node029);
                    node029.addTwoWayConnectedNode(node030);
                    node030.addTwoWayConnectedNode(node08);
                    node030.addTwoWayConnectedNode(node031);
                    node031.addTwoWayConnectedNode(node032);
                    node032.addTwoWayConnectedNode(node033);
                    node033.addTwoWayConnectedNode(node034);
                    // At level 2 node039 is a hub with links to node037, node022, node042 and
                    // node041; node047 is neither linked nor registered here.
                    node039.addTwoWayConnectedNode(node037);

                    // node023 links to node022 directly here, while levels 0 and 1 route that pair
                    // through node044. node023 also gains a link to node033 on the run from
                    // node026.
                    node023.addTwoWayConnectedNode(node022);
                    node022.addTwoWayConnectedNode(node039);
                    node039.addTwoWayConnectedNode(node042);
                    node042.addTwoWayConnectedNode(node027);
                    node023.addTwoWayConnectedNode(node033);
                    // node040 hangs off node016, the end of the second branch, and leads to
                    // node036. node040 is node036's only link at this level, so node036 is a dead
                    // end.
                    node016.addTwoWayConnectedNode(node040);
                    node040.addTwoWayConnectedNode(node036);

                    // node044 joins node08 here and has no other link at this level, and node041's
                    // only link is node039.
                    node08.addTwoWayConnectedNode(node044);
                    node039.addTwoWayConnectedNode(node041);
                    // node034, node035, node038 and node037 form a path that closes a loop through
                    // node039, node022, node023 and node033 back to node034.
                    node034.addTwoWayConnectedNode(node035);
                    node035.addTwoWayConnectedNode(node038);
                    node038.addTwoWayConnectedNode(node037);

                    // These are the same 8-star shortcuts as at levels 0 and 1: node04 to node06
                    // and node04 to node031.
                    if (stars == 8) {
                        node04.addTwoWayConnectedNode(node06);
                        node04.addTwoWayConnectedNode(node031);
                    }
                }
                {
                    // Level 2 registers 45 nodes: node00 to node034 in order, then ten others in a
                    // non-sequential order. node045 to node050 are left out.
                    primaryPath.addNode(node00);
                    primaryPath.addNode(node01);
                    primaryPath.addNode(node02);
                    primaryPath.addNode(node03);
                    primaryPath.addNode(node04);
                    primaryPath.addNode(node05);
                    primaryPath.addNode(node06);
                    primaryPath.addNode(node07);
                    primaryPath.addNode(node08);
                    primaryPath.addNode(node09);
                    primaryPath.addNode(node010);
                    primaryPath.addNode(node011);
                    primaryPath.addNode(node012);
                    primaryPath.addNode(node013);
                    primaryPath.addNode(node014);
                    primaryPath.addNode(node015);
                    primaryPath.addNode(node016);
                    primaryPath.addNode(node017);
                    primaryPath.addNode(node018);
                    primaryPath.addNode(node019);
                    primaryPath.addNode(node020);
                    primaryPath.addNode(node021);
                    primaryPath.addNode(node022);
                    primaryPath.addNode(node023);
                    primaryPath.addNode(node024);
                    primaryPath.addNode(node025);
                    primaryPath.addNode(node026);
                    primaryPath.addNode(node027);
                    primaryPath.addNode(node028);
                    primaryPath.addNode(node029);
                    primaryPath.addNode(node030);
                    primaryPath.addNode(node031);
                    primaryPath.addNode(node032);
                    primaryPath.addNode(node033);
                    primaryPath.addNode(node034);
                    primaryPath.addNode(node036);
                    primaryPath.addNode(node037);
                    primaryPath.addNode(node039);
                    primaryPath.addNode(node040);
                    primaryPath.addNode(node042);
                    primaryPath.addNode(node043);
                    primaryPath.addNode(node041);
                    primaryPath.addNode(node044);
                    primaryPath.addNode(node035);
                    primaryPath.addNode(node038);

                    // With 8 stars, node051 is registered as well, making 46 nodes.
                    if (stars == 8) {
                        primaryPath.addNode(node051);
                    }

                }
                break;
            }
            // Level 3 again repeats the entry chain, the branches, their leaves and the run
            // node026 to node034 from the other cases, and builds its own interior after that.
            case 3: {
                {
                    node00.addConnectedNode(node01);
                    node01.addConnectedNode(node02);
                    node02.addConnectedNode(node03);
                    node03.addConnectedNode(node04);
                    node04.addConnectedNode(node05);
                    node05.addConnectedNode(node06);
                    node05.addConnectedNode(node024);

                    node06.addTwoWayConnectedNode(node07);
                    node07.addTwoWayConnectedNode(node08);
                    node08.addTwoWayConnectedNode(node09);
                    node08.addTwoWayConnectedNode(node031);
                    // Only level 3 links node08 to node035, and node035 has no other link at this
                    // level.
                    node08.addTwoWayConnectedNode(node035);

                    node09.addTwoWayConnectedNode(node010);
                    node010.addTwoWayConnectedNode(node011);
                    node011.addTwoWayConnectedNode(node012);
                    node012.addTwoWayConnectedNode(node013);
                    node09.addTwoWayConnectedNode(node014);
                    node014.addTwoWayConnectedNode(node015);
                    node015.addTwoWayConnectedNode(node016);
                    node06.addConnectedNode(node024);

                    node00.addConnectedNode(node024);
                    node01.addConnectedNode(node024);
                    node02.addConnectedNode(node024);
                    node03.addConnectedNode(node024);
                    node024.addConnectedNode(node025);

                    node011.addTwoWayConnectedNode(node019);
                    node012.addTwoWayConnectedNode(node018);
                    node013.addTwoWayConnectedNode(node017);
                    node015.addTwoWayConnectedNode(node020);
                    node016.addTwoWayConnectedNode(node021);

                    node026.addTwoWayConnectedNode(node043);
                    node043.addTwoWayConnectedNode(node027);
                    node027.addTwoWayConnectedNode(node028);
                    node028.addTwoWayConnectedNode(node029);
                    node029.addTwoWayConnectedNode(node030);
                    node030.addTwoWayConnectedNode(node08);
                    node030.addTwoWayConnectedNode(node031);
                    node031.addTwoWayConnectedNode(node032);
                    node032.addTwoWayConnectedNode(node033);
                    node033.addTwoWayConnectedNode(node034);

                    // node040 joins node034 to node036 and also leads off to node046, which has no
                    // other link at this level.
                    node040.addTwoWayConnectedNode(node046);
                    node034.addTwoWayConnectedNode(node040);
                    node040.addTwoWayConnectedNode(node036);
                    node036.addTwoWayConnectedNode(node047);
                    node047.addTwoWayConnectedNode(node037);
                    node037.addTwoWayConnectedNode(node038);
                    // node038 is this level's junction, with links to node037, node041, node022
                    // and node050; node050 has no other link. node041 in turn connects back to
                    // node026 and across to node051.
                    node041.addTwoWayConnectedNode(node038);
                    node038.addTwoWayConnectedNode(node022);
                    node041.addTwoWayConnectedNode(node026);
                    // node036 reaches node022 by two routes: via node047, node037 and node038, and
                    // via node023 and node044.
                    node036.addTwoWayConnectedNode(node023);
                    node023.addTwoWayConnectedNode(node044);
                    node044.addTwoWayConnectedNode(node022);
                    // node051 links node06, node07 and node041 at this level, and it is registered
                    // below for any star count.
                    node06.addTwoWayConnectedNode(node051);
                    node038.addTwoWayConnectedNode(node050);
                    node051.addTwoWayConnectedNode(node07);
                    node051.addTwoWayConnectedNode(node041);
                    // At level 3, 8 stars adds only the node04 to node06 shortcut; the node04 to
                    // node031 link made at levels 0 to 2 is not made here.
                    if (stars == 8) {
                        node04.addTwoWayConnectedNode(node06);
                    }
                }
                {
                    // Level 3 registers 49 nodes: node00 to node038, then node040, node041,
                    // node043 to node046 and node048 to node051. node039, node042 and node047 are
                    // left out.
                    primaryPath.addNode(node00);
                    primaryPath.addNode(node01);
                    primaryPath.addNode(node02);
                    primaryPath.addNode(node03);
                    primaryPath.addNode(node04);
                    primaryPath.addNode(node05);
                    primaryPath.addNode(node06);
                    primaryPath.addNode(node07);
                    primaryPath.addNode(node08);
                    primaryPath.addNode(node09);
                    primaryPath.addNode(node010);
                    primaryPath.addNode(node011);
                    primaryPath.addNode(node012);
                    primaryPath.addNode(node013);
                    primaryPath.addNode(node014);
                    primaryPath.addNode(node015);
                    primaryPath.addNode(node016);
                    primaryPath.addNode(node017);
                    primaryPath.addNode(node018);
                    primaryPath.addNode(node019);
                    primaryPath.addNode(node020);
                    primaryPath.addNode(node021);
                    primaryPath.addNode(node022);
                    primaryPath.addNode(node023);
                    primaryPath.addNode(node024);
                    primaryPath.addNode(node025);
                    primaryPath.addNode(node026);
                    primaryPath.addNode(node027);
                    primaryPath.addNode(node028);
                    primaryPath.addNode(node029);
                    primaryPath.addNode(node030);
                    primaryPath.addNode(node031);
                    primaryPath.addNode(node032);
                    primaryPath.addNode(node033);
                    primaryPath.addNode(node034);
                    primaryPath.addNode(node035);
                    primaryPath.addNode(node036);
                    primaryPath.addNode(node037);
                    primaryPath.addNode(node038);
                    primaryPath.addNode(node040);
                    primaryPath.addNode(node041);
                    primaryPath.addNode(node043);
                    primaryPath.addNode(node044);
                    primaryPath.addNode(node045);
                    primaryPath.addNode(node046);
                    primaryPath.addNode(node048);
                    primaryPath.addNode(node049);
                    primaryPath.addNode(node050);
                    primaryPath.addNode(node051);
                }
                break;
            }

        }

        {
            // The secondary layout uses a separate switch: levels 0, 1 and 3 share one case and
            // level 2 has its own. Any other level adds nothing to secondaryPath.
            switch (difficultyLevel) {
                case 0:
                case 1:
                case 3: {
                    // The chain node10 to node16 repeats the shape of the primary entry chain,
                    // again with addConnectedNode, and node124 (id 25) plays the role that node024
                    // has there.
                    node10.addConnectedNode(node11);
                    node11.addConnectedNode(node12);
                    node12.addConnectedNode(node13);
                    node13.addConnectedNode(node14);
                    node14.addConnectedNode(node15);
                    node15.addConnectedNode(node16);
                    node16.addConnectedNode(node124);

                    // Every chain node except node14 links to node124, matching the primary
                    // layout, where node04 is the one without that link. node124 then leads only
                    // to node125.
                    node10.addConnectedNode(node124);
                    node11.addConnectedNode(node124);
                    node12.addConnectedNode(node124);
                    node13.addConnectedNode(node124);
                    node15.addConnectedNode(node124);
                    node124.addConnectedNode(node125);

                    // From node16 the links are two-way. node19 splits into node110, node111,
                    // node112, node113 and node114, node115, node116, and each of node111,
                    // node112, node113, node115 and node116 gets one leaf from node117 to node121
                    // (ids 18 to 22).
                    node16.addTwoWayConnectedNode(node17);
                    node17.addTwoWayConnectedNode(node18);
                    node18.addTwoWayConnectedNode(node19);
                    node19.addTwoWayConnectedNode(node110);
                    node110.addTwoWayConnectedNode(node111);
                    node111.addTwoWayConnectedNode(node112);
                    node112.addTwoWayConnectedNode(node113);
                    node19.addTwoWayConnectedNode(node114);
                    node114.addTwoWayConnectedNode(node115);
                    node115.addTwoWayConnectedNode(node116);

                    node113.addTwoWayConnectedNode(node117);
                    node112.addTwoWayConnectedNode(node118);
                    node111.addTwoWayConnectedNode(node119);
                    node115.addTwoWayConnectedNode(node120);
                    node116.addTwoWayConnectedNode(node121);

                    // node17, node126 and node16 form a triangle. node126 leads on to node127,
                    // which links to the leaf node122 and, in this case, onward to node128.
                    node17.addTwoWayConnectedNode(node126);
                    node126.addTwoWayConnectedNode(node127);
                    node126.addTwoWayConnectedNode(node16);
                    node127.addTwoWayConnectedNode(node122);

                    // node127, node128, node129, node130 and node17 close a second loop through
                    // node126, because node130 also links to node17. node129 and node130 each
                    // carry a dead end (node133 and node132), and node131 leads from node130 to
                    // node123.
                    node127.addTwoWayConnectedNode(node128);
                    node128.addTwoWayConnectedNode(node129);
                    node129.addTwoWayConnectedNode(node130);
                    node129.addTwoWayConnectedNode(node133);
                    node130.addTwoWayConnectedNode(node131);
                    node131.addTwoWayConnectedNode(node123);
                    node130.addTwoWayConnectedNode(node17);
                    node130.addTwoWayConnectedNode(node132);


                    // All 34 secondary nodes are registered for levels 0, 1 and 3, in suffix
                    // order.
                    secondaryPath.addNode(node10);
                    secondaryPath.addNode(node11);
                    secondaryPath.addNode(node12);
                    secondaryPath.addNode(node13);
                    secondaryPath.addNode(node14);
                    secondaryPath.addNode(node15);
                    secondaryPath.addNode(node16);
                    secondaryPath.addNode(node17);
                    secondaryPath.addNode(node18);
                    secondaryPath.addNode(node19);
                    secondaryPath.addNode(node110);
                    secondaryPath.addNode(node111);
                    secondaryPath.addNode(node112);
                    secondaryPath.addNode(node113);
                    secondaryPath.addNode(node114);
                    secondaryPath.addNode(node115);
                    secondaryPath.addNode(node116);
                    secondaryPath.addNode(node117);
                    secondaryPath.addNode(node118);
                    secondaryPath.addNode(node119);
                    secondaryPath.addNode(node120);
                    secondaryPath.addNode(node121);
                    secondaryPath.addNode(node122);
                    secondaryPath.addNode(node123);
                    secondaryPath.addNode(node124);
                    secondaryPath.addNode(node125);
                    secondaryPath.addNode(node126);
                    secondaryPath.addNode(node127);
                    secondaryPath.addNode(node128);
                    secondaryPath.addNode(node129);
                    secondaryPath.addNode(node130);
                    secondaryPath.addNode(node131);
                    secondaryPath.addNode(node132);
                    secondaryPath.addNode(node133);
                    break;

                }
                // Level 2 keeps the secondary chain, the branches, the leaves and the node17,
                // node126, node127 part unchanged, and replaces the node128 to node132 stretch
                // with node131 alone.
                case 2: {
                    node10.addConnectedNode(node11);
                    node11.addConnectedNode(node12);
                    node12.addConnectedNode(node13);
                    node13.addConnectedNode(node14);
                    node14.addConnectedNode(node15);
                    node15.addConnectedNode(node16);
                    node16.addConnectedNode(node124);

                    node10.addConnectedNode(node124);
                    node11.addConnectedNode(node124);
                    node12.addConnectedNode(node124);
                    node13.addConnectedNode(node124);
                    node15.addConnectedNode(node124);
                    node124.addConnectedNode(node125);

                    node16.addTwoWayConnectedNode(node17);
                    node17.addTwoWayConnectedNode(node18);
                    node18.addTwoWayConnectedNode(node19);
                    node19.addTwoWayConnectedNode(node110);
                    node110.addTwoWayConnectedNode(node111);
                    node111.addTwoWayConnectedNode(node112);
                    node112.addTwoWayConnectedNode(node113);
                    node19.addTwoWayConnectedNode(node114);
                    node114.addTwoWayConnectedNode(node115);
                    node115.addTwoWayConnectedNode(node116);

                    node113.addTwoWayConnectedNode(node117);
                    node112.addTwoWayConnectedNode(node118);
                    node111.addTwoWayConnectedNode(node119);
                    node115.addTwoWayConnectedNode(node120);
                    node116.addTwoWayConnectedNode(node121);

                    node17.addTwoWayConnectedNode(node126);
                    node126.addTwoWayConnectedNode(node127);
                    node126.addTwoWayConnectedNode(node16);
                    node127.addTwoWayConnectedNode(node122);

                    // Here node131 links straight to node17 and carries both node123 and node133
                    // as leaves; node128, node129, node130 and node132 get no links.
                    node131.addTwoWayConnectedNode(node17);
                    node131.addTwoWayConnectedNode(node123);
                    node131.addTwoWayConnectedNode(node133);


                    // Level 2 registers 30 secondary nodes: node10 to node127, then node131 and
                    // node133. node128, node129, node130 and node132 are left out.
                    secondaryPath.addNode(node10);
                    secondaryPath.addNode(node11);
                    secondaryPath.addNode(node12);
                    secondaryPath.addNode(node13);
                    secondaryPath.addNode(node14);
                    secondaryPath.addNode(node15);
                    secondaryPath.addNode(node16);
                    secondaryPath.addNode(node17);
                    secondaryPath.addNode(node18);
                    secondaryPath.addNode(node19);
                    secondaryPath.addNode(node110);
                    secondaryPath.addNode(node111);
                    secondaryPath.addNode(node112);
                    secondaryPath.addNode(node113);
                    secondaryPath.addNode(node114);
                    secondaryPath.addNode(node115);
                    secondaryPath.addNode(node116);
                    secondaryPath.addNode(node117);
                    secondaryPath.addNode(node118);
                    secondaryPath.addNode(node119);
                    secondaryPath.addNode(node120);
                    secondaryPath.addNode(node121);
                    secondaryPath.addNode(node122);
                    secondaryPath.addNode(node123);
                    secondaryPath.addNode(node124);
                    secondaryPath.addNode(node125);
                    secondaryPath.addNode(node126);
                    secondaryPath.addNode(node127);
                    secondaryPath.addNode(node131);
                    secondaryPath.addNode(node133);
                    break;
                }

            }
            // Levels 2 and 3 keep every node on floor 0
            if (difficultyLevel == 2 || difficultyLevel == 3) {
                // This runs after both graphs are filled, so at levels 2 and 3 it reaches every
                // node registered in the primary graph, fetched back by index through getNodes().
                // Nodes that were created but not registered are not touched.
                for (int i = 0; i < primaryPath.getNodes().size(); i++) {
                    ((Node) primaryPath.getNodes().elementAt(i)).setFloorID(0);
                }
                // This is the same pass over the secondary graph: 30 nodes at level 2 and all 34
                // at level 3.
                for (int i = 0; i < secondaryPath.getNodes().size(); i++) {
                    ((Node) secondaryPath.getNodes().elementAt(i)).setFloorID(0);
                }
            }
            // loadGraph is called last, once both graphs are complete and any floor reset is done,
            // so anything it takes from these graphs reflects their final state. It runs for every
            // level value, including one that matched no case.
            Hero.getInstance().loadGraph();
        }
    }

    /**
     * Returns the live static instance, not a copy. A reference kept by a caller therefore shows
     * whatever the most recent createGraph call built into it.
     */
    public static Graphs getPrimaryPath() {
        return primaryPath;
    }

    /**
     * Returns the live secondary instance. Before any createGraph call it is the Graphs made at
     * class initialisation, with nothing added by this class.
     */
    public static Graphs getSecondaryPath() {
        return secondaryPath;
    }

}
