/*
 * Draws a random fortune and turns each pick into text through the Context. The picks are a lucky
 * number, a score, a colour, an "appropriate"/"bogey" pair and a horoscope, and the tables hold
 * StringResourceIds resource IDs. generate makes every pick and stores the results, replacing all
 * of them at once. The getters only read that stored state, so they return null, and a score of 0,
 * until generate has run.
 */
package com.brarara.camerasdk.watermark;

import android.content.Context;

import com.brarara.albumsdk.StringResourceIds;

import java.util.Random;

public class FortuneTeller {

	/**
	 * Position passed to generate, stored with negative values clamped to 0.
	 */
	private int startX;
	private int startY;
	
    /**
     * Lucky number from generate with negatives clamped to 0. It is not reduced modulo the table
     * size, so it can exceed 5.
     */
    private int number = 0;
    /**
     * Random score from 0 to 9, drawn with scoreRange as the exclusive bound.
     */
    private int score = 0;
    private int numberCount = 6;
    private int scoreRange = 10;

    /**
     * The constructor replaces these initial counts with the matching array lengths, so nextRandom
     * never yields an index past the end of a table.
     */
    private int colorCount = 10;
    private int appropriateCount = 16;
    private int horoscopeCount = 39;
    /**
     * Created in the constructor, and again lazily by nextRandom if it is null.
     */
    private Random random;
    /**
     * Resource IDs for colour names; each of the 10 is equally likely.
     */
    private int[] colors = new int[] {
    		StringResourceIds.gycamera_fortune_color_red,
    		StringResourceIds.gycamera_fortune_color_orange, 
    		StringResourceIds.gycamera_fortune_color_yellow,
            StringResourceIds.gycamera_fortune_color_green, 
            StringResourceIds.gycamera_fortune_color_blue, 
            StringResourceIds.gycamera_fortune_color_violet, 
            StringResourceIds.gycamera_fortune_color_black, 
            StringResourceIds.gycamera_fortune_color_white,
            StringResourceIds.gycamera_fortune_color_cyan,
            StringResourceIds.gycamera_fortune_color_pink
    };
    /**
     * Number texts; generate shows entry number % 6.
     */
    private int[] numbers = new int[] {
    		StringResourceIds.gycamera_fortune_number_0,
    		StringResourceIds.gycamera_fortune_number_1,
    		StringResourceIds.gycamera_fortune_number_2,
    		StringResourceIds.gycamera_fortune_number_3,
    		StringResourceIds.gycamera_fortune_number_4,
    		StringResourceIds.gycamera_fortune_number_5
    };
    
    /**
     * Appropriates and bogeys both hold 16 entries, so the shared index picks the paired entry in
     * each.
     */
    private int[] appropriates = new int[] {
            StringResourceIds.gycamera_fortune_appropriate_today_1,
            StringResourceIds.gycamera_fortune_appropriate_today_2,
            StringResourceIds.gycamera_fortune_appropriate_today_3,
            StringResourceIds.gycamera_fortune_appropriate_today_4,
            StringResourceIds.gycamera_fortune_appropriate_today_5,
            StringResourceIds.gycamera_fortune_appropriate_today_6,
            StringResourceIds.gycamera_fortune_appropriate_today_7,
            StringResourceIds.gycamera_fortune_appropriate_today_8,
            StringResourceIds.gycamera_fortune_appropriate_today_9,
            StringResourceIds.gycamera_fortune_appropriate_today_10,
            StringResourceIds.gycamera_fortune_appropriate_today_11,
            StringResourceIds.gycamera_fortune_appropriate_today_12,
            StringResourceIds.gycamera_fortune_appropriate_today_13,
            StringResourceIds.gycamera_fortune_appropriate_today_14,
            StringResourceIds.gycamera_fortune_appropriate_today_15,
            StringResourceIds.gycamera_fortune_appropriate_today_16
    };
 
    private int[] bogeys = new int[] {
    		StringResourceIds.gycamera_fortune_today_bogey_1,
    		StringResourceIds.gycamera_fortune_today_bogey_2,
    		StringResourceIds.gycamera_fortune_today_bogey_3,
    		StringResourceIds.gycamera_fortune_today_bogey_4,
    		StringResourceIds.gycamera_fortune_today_bogey_5,
    		StringResourceIds.gycamera_fortune_today_bogey_6,
    		StringResourceIds.gycamera_fortune_today_bogey_7,
    		StringResourceIds.gycamera_fortune_today_bogey_8,
    		StringResourceIds.gycamera_fortune_today_bogey_9,
    		StringResourceIds.gycamera_fortune_today_bogey_10,
    		StringResourceIds.gycamera_fortune_today_bogey_11,
    		StringResourceIds.gycamera_fortune_today_bogey_12,
    		StringResourceIds.gycamera_fortune_today_bogey_13,
    		StringResourceIds.gycamera_fortune_today_bogey_14,
    		StringResourceIds.gycamera_fortune_today_bogey_15,
    		StringResourceIds.gycamera_fortune_today_bogey_16
    };
    
    /**
     * Horoscope texts, picked uniformly through horoscopeCount, which the constructor sets to this
     * array's length.
     */
    private int[] horoscopes = new int[] {
    		StringResourceIds.gycamera_fortune_horoscope_interpretation_1,
    		StringResourceIds.gycamera_fortune_horoscope_interpretation_2,
    		StringResourceIds.gycamera_fortune_horoscope_interpretation_3, 
    		StringResourceIds.gycamera_fortune_horoscope_interpretation_4,
    		StringResourceIds.gycamera_fortune_horoscope_interpretation_5, 
    		StringResourceIds.gycamera_fortune_horoscope_interpretation_6,
    		StringResourceIds.gycamera_fortune_horoscope_interpretation_7, 
    		StringResourceIds.gycamera_fortune_horoscope_interpretation_8,
    		StringResourceIds.gycamera_fortune_horoscope_interpretation_9, 
    		StringResourceIds.gycamera_fortune_horoscope_interpretation_10,
    		StringResourceIds.gycamera_fortune_horoscope_interpretation_11, 
    		StringResourceIds.gycamera_fortune_horoscope_interpretation_12,
    		StringResourceIds.gycamera_fortune_horoscope_interpretation_13, 
    		StringResourceIds.gycamera_fortune_horoscope_interpretation_14,
    		StringResourceIds.gycamera_fortune_horoscope_interpretation_15, 
    		StringResourceIds.gycamera_fortune_horoscope_interpretation_17,
			StringResourceIds.gycamera_fortune_horoscope_interpretation_18,
			StringResourceIds.gycamera_fortune_horoscope_interpretation_19, 
			StringResourceIds.gycamera_fortune_horoscope_interpretation_20,
			StringResourceIds.gycamera_fortune_horoscope_interpretation_21, 
			StringResourceIds.gycamera_fortune_horoscope_interpretation_22,
			StringResourceIds.gycamera_fortune_horoscope_interpretation_23, 
			StringResourceIds.gycamera_fortune_horoscope_interpretation_24,
			StringResourceIds.gycamera_fortune_horoscope_interpretation_25, 
			StringResourceIds.gycamera_fortune_horoscope_interpretation_26,
			StringResourceIds.gycamera_fortune_horoscope_interpretation_27, 
			StringResourceIds.gycamera_fortune_horoscope_interpretation_28,
			StringResourceIds.gycamera_fortune_horoscope_interpretation_29, 
			StringResourceIds.gycamera_fortune_horoscope_interpretation_30,
			StringResourceIds.gycamera_fortune_horoscope_interpretation_31, 
			StringResourceIds.gycamera_fortune_horoscope_interpretation_32,
			StringResourceIds.gycamera_fortune_horoscope_interpretation_33, 
			StringResourceIds.gycamera_fortune_horoscope_interpretation_34,
			StringResourceIds.gycamera_fortune_horoscope_interpretation_35, 
			StringResourceIds.gycamera_fortune_horoscope_interpretation_36,
			StringResourceIds.gycamera_fortune_horoscope_interpretation_37, 
			StringResourceIds.gycamera_fortune_horoscope_interpretation_38,
			StringResourceIds.gycamera_fortune_horoscope_interpretation_39
    };
    
    /**
     * Resolves every resource ID to text; generate throws NullPointerException if it is null.
     */
    private Context context;
    /**
     * Texts written by generate; each stays null until the first call.
     */
    private String numberText;
    private String color;
	private String appropriate;
	private String bogey;
	private String horoscope;
    /**
     * Syncs the count fields with the table lengths before any call to generate.
     */
    public FortuneTeller(Context context) {
        this.context = context;
        this.random = new Random();
        this.colorCount = colors.length;
        this.appropriateCount = appropriates.length;
        this.horoscopeCount = horoscopes.length;
    }

    public int getNumber() {
        return number;
    }

    /**
     * Returns a value from 0 up to bound, excluding bound. Random.nextInt throws
     * IllegalArgumentException when bound is not positive.
     */
    public int nextRandom(int bound) {
        if (random == null) {
            random = new Random();
        }
        return random.nextInt(bound);
    }
    /**
     * The draws run in this order: score, colour, shared index, horoscope. Each index is also
     * reduced modulo its table's length, which has no effect while the counts equal those lengths.
     */
    public void generate(int startx, int starty,int number) {
    	this.startX = startx < 0 ? 0 : startx;
    	this.startY = starty < 0 ? 0 : starty;
    	this.number = number < 0 ? 0 : number;
    	// Negative input was clamped to 0, so the index is never negative. For example, number 13
    	// gives 13 % 6 = 1 and shows numbers[1].
    	numberText = context.getString(numbers[this.number % numbers.length]);
    	// Always 0 to 9, because scoreRange is 10 and is never reassigned.
    	score = nextRandom(scoreRange);
    	color = context.getString(colors[nextRandom(colorCount) % colors.length]);
    	// The same index picks both the "appropriate" and the "bogey" text.
    	int index = nextRandom(appropriateCount);
    	appropriate = context.getString(appropriates[index % appropriates.length]);
    	bogey = context.getString(bogeys[index % bogeys.length]);
    	horoscope = context.getString(horoscopes[nextRandom(horoscopeCount) % horoscopes.length]);
    	
    }
    public String getNumberText() {
		return numberText;
	}
    
    /**
     * Returns the raw score; no resource text is attached to it.
     */
    public int getScore() {
		return score;
	}
    
    public String getColor() {
		return color;
	}
    
    public String getAppropriate() {
		return appropriate;
	}
    public String getBogey() {
		return bogey;
	}
    /**
     * Like the other text getters, returns the value from the latest call to generate.
     */
    public String getHoroscope() {
		return horoscope;
	}
}
