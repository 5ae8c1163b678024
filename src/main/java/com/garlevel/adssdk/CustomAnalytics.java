/*
 * Static helpers that turn game events into Analytics calls, either as a plain event name or as an
 * event with key/value data.
 */
package com.garlevel.adssdk;

public abstract class CustomAnalytics {

    public static void highScore(float score){
    }

    public static void twitter(){
    	// Appending true produces the event name "Twittertrue", with no separator.
    	Analytics.logEvent("Twitter"+true);
    }

    public static void facebookLike(){
    	System.out.println("Analytic Like:  ");
    	Analytics.logEvent("Facebook Like: "+true);
    }

    public static void facebookShare(){
    	System.out.println("Analytic share:  ");
    	Analytics.logEvent("Facebook Share: "+true);
    }

    public static void powerUpUsed(boolean used){
    	Analytics.logEvent("powerUp Used "+true);
    }

    public static void giftBox(){
    	Analytics.logEvent("giftBox: "+true);
    }

    public static void languageSelected(String language){
    	Analytics.logEvent("language:  "+language);
    }

    public static void purchaseTypeAndOnWhichLevelAndGems(String type, int level, int gems){
    	System.out.println("Analytic Purchase:  "+type);
    	// Parallel key and value arrays; position i of one pairs with position i of the other, and
    	// numbers are sent as strings.
    	Analytics.logEventWithData ("Purchase", new String[]{ "Type", "Level", "Gems" }, new String[]{ type+"", level+"", gems+ "" });
    }

    public static void lost(int leve){
    	// Uses the single key/value overload, with the level passed as a string.
    	Analytics.logEventWithData ("lost", "Level", ""+leve);
    }

    public static void won(int level){
    	Analytics.logEventWithData ("Won", "Level", level+"");
    }

    public static void retry(int level){
    	Analytics.logEventWithData ("Retry", "Level", level+"");
    }
}
