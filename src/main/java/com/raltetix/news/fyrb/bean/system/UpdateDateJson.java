package com.raltetix.news.fyrb.bean.system;

/**
 * When the server's classify list last changed.
 */
public class UpdateDateJson {
    /**
     * An int, while the classifies' OperationTimeStamp is a long.
     */
    private int TimeStamp;

    public int getTimeStamp() {
        return TimeStamp;
    }
}
