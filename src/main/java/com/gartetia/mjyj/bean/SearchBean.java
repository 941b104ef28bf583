/*
 * Wraps one search result list; the same four-field DataBean serves both result types, so nothing
 * in it tells a manicurist row from a shop row.
 */
package com.gartetia.mjyj.bean;

import java.util.List;

/**
 * The result of api/getSearchGlobalsOriginalAPI: manicurists (type 1) or shops (type 2).
 */
public class SearchBean {

    /**
     * Nothing here creates the list, so it stays null until assigned; callers check it before
     * iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String level;
        private String count;
        private String name;
        private String path;

        public String getLevel() {
            return level;
        }

        public String getCount() {
            return count;
        }

        public String getName() {
            return name;
        }

        public String getPath() {
            return path;
        }
    }
}
