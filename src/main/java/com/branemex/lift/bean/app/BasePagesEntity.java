/*
 * A paged reply: DataBean puts the total page count beside the rows of the current page, so
 * comparing a page number with getPages tells whether more pages follow.
 */
package com.branemex.lift.bean.app;

import java.util.List;

/**
 * The envelope of a paged reply: data holds the page count and the rows of the asked page.
 */
public class BasePagesEntity<T> {

    private String status;
    private String msg;
    private DataBean<T> data;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean<T> getData() {
        return data;
    }

    public static class DataBean<T> {
        /**
         * The total number of pages, not the number of rows in list.
         */
        private int pages;
        private List<T> list;

        public int getPages() {
            return pages;
        }

        public List<T> getList() {
            return list;
        }
    }
}
