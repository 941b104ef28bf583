/*
 * Maps the withdrawal reply: two totals kept as strings, and a nested page of withdrawals with a
 * time and a sum per row plus last_page for paging.
 */
package com.gartetia.mjyj.bean;

import java.util.List;

/**
 * Withdrawals of api/withdrawalListAPI with the totals.
 */
public class GetMoneyBean {
    /**
     * Amounts stay strings, so parsing does no rounding; "12.50" keeps its trailing zero for
     * display.
     */
    private String all_income;
    private String withdrawal_end;
    /**
     * The paged part sits one level down, so readers call getList() before getData().
     */
    private ListBean list;

    public String getAll_income() {
        return all_income;
    }

    public String getWithdrawal_end() {
        return withdrawal_end;
    }

    public ListBean getList() {
        return list;
    }

    public static class ListBean {
        private int last_page;
        private List<DataBean> data;

        public int getLast_page() {
            return last_page;
        }

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private String withdraw_time;
            private String withdraw_sum;

            public String getWithdraw_time() {
                return withdraw_time;
            }

            public String getWithdraw_sum() {
                return withdraw_sum;
            }
        }
    }
}
