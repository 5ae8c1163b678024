/*
 * Holds a shared static queue of trolley items waiting on the washing machine. Items are appended
 * at the end, the oldest is read from the front without being removed, and removal matches items
 * by equals.
 */
package com.garlevel.resorttycoon.utility;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.Vector;

public class WashingMachinePendingTask {

    private static Vector pendingTask = new Vector();

    public static void paint(Canvas canvas, Paint paint) {
    }

    public static void addPendingTask(TrollyItems holder) {
        pendingTask.addElement(holder);
    }
    
    /**
     * Peeks at the front element without removing it, and returns null when the queue is empty.
     */
    public static TrollyItems getPendingTask() {
        if (!pendingTask.isEmpty()) {
            TrollyItems holder = (TrollyItems) pendingTask.elementAt(0);
            return holder;
        }
        
        return null;
    }

    /**
     * Removes only the first element equal to holder. Later duplicates stay queued.
     */
    public static void removePendingTask(TrollyItems holder) {
        for (int i = 0; i < pendingTask.size(); i++) {
            TrollyItems item = (TrollyItems) pendingTask.elementAt(i);
            if (item.equals(holder)) {
                pendingTask.removeElementAt(i);
                break;
            }
        }
    }

    /**
     * Returns the live Vector, so callers' changes affect the shared queue.
     */
    public static Vector getVector() {
        return pendingTask;
    }

    public static void reset() {
        pendingTask.removeAllElements();
    }

    /**
     * Removes every element equal to holder and frees each one's position first. An instance
     * method, but it works on the same static queue.
     */
    public void removeItemFromTrolley(TrollyItems holder) {

        for (int i = 0; i < pendingTask.size(); i++) {
            TrollyItems item = (TrollyItems) pendingTask.elementAt(i);
            if (item.equals(holder)) {

                if (item.getXyPosition() != null) {
                    item.getXyPosition().setOccupy(false);
                }

                pendingTask.removeElementAt(i);
                // Stepping i back makes the loop check the element that shifted into slot i after
                // the removal.
                i--;

            }

        }
    }
}
