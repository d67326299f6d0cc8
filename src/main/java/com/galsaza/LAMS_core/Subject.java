/*
 * Defines each exam subject with a display name and full mark; the difficulty calculation divides
 * the full mark by ten to get its score-band width.
 */
package com.galsaza.LAMS_core;

public enum Subject {
    
    /**
     * A full mark of 150 gives bands 15 wide, and 100 gives bands 10 wide.
     */
    MATH("Math", 150),
    CHINESE("Chinese", 150),
    ENGLISH("English", 150),
    CHEMISTRY("Chemistry", 100),
    PHYSICS("Physics", 100),
    BIOLOGY("Biology", 100),
    HISTORY("History", 100),
    POLITICAL("Political", 100),
    GEOGRAPHY("Geography", 100);

    private final String subject;
    private final int maxScore;


    private Subject(String subject, int maxScore){
        this.maxScore = maxScore;
        this.subject = subject;
    }

    public int getMaxScore(){
        return maxScore;
    }

}
