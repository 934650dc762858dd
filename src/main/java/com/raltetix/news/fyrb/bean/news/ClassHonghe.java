/*
 * Carries a classify as the earlier server sends it, with one nested level: each child has the
 * same fields except a child list of its own. The fields are only read, through getters, and keep
 * the server's capitalised names. ClassifyInfo has the same fields for the local database, but
 * holds the type as text and the children as one JSON string.
 */
package com.raltetix.news.fyrb.bean.news;

import java.util.List;

/**
 * A classify (channel) as the earlier server sends it, with its child classifies.
 */
public class ClassHonghe {
    private long Id;
    private String Name;
    private int SortIndex;
    private int Type;
    private int ShowStyle;
    private String Url;
    private long OperationTimeStamp;
    private int HomepageIndex;
    /** 0: a channel whose children stand in its place; otherwise a list. */
    private int HomepageStyle;
    private boolean ExistCode;
    /**
     * May be null: nothing in this class replaces a missing list with an empty one.
     */
    private List<ClassifyInfoChild> ChildList;

    public long getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }

    public int getSortIndex() {
        return SortIndex;
    }

    public int getType() {
        return Type;
    }

    public int getShowStyle() {
        return ShowStyle;
    }

    public String getUrl() {
        return Url;
    }

    public long getOperationTimeStamp() {
        return OperationTimeStamp;
    }

    public int getHomepageIndex() {
        return HomepageIndex;
    }

    public int getHomepageStyle() {
        return HomepageStyle;
    }

    public boolean isExistCode() {
        return ExistCode;
    }

    public List<ClassifyInfoChild> getChildList() {
        return ChildList;
    }

    public static class ClassifyInfoChild {
        private long Id;
        private String Name;
        private int SortIndex;
        private int Type;
        private int ShowStyle;
        private String Url;
        private long OperationTimeStamp;
        private int HomepageIndex;
        /**
         * Each child has its own HomepageStyle, with the same meaning as the parent's.
         */
        private int HomepageStyle;
        private boolean ExistCode;

        public long getId() {
            return Id;
        }

        public String getName() {
            return Name;
        }

        public int getSortIndex() {
            return SortIndex;
        }

        public int getType() {
            return Type;
        }

        public int getShowStyle() {
            return ShowStyle;
        }

        public String getUrl() {
            return Url;
        }

        public long getOperationTimeStamp() {
            return OperationTimeStamp;
        }

        public int getHomepageIndex() {
            return HomepageIndex;
        }

        public int getHomepageStyle() {
            return HomepageStyle;
        }

        public boolean isExistCode() {
            return ExistCode;
        }
    }
}
