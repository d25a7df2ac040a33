/*
 * Holds a paged search result: total count, page count and a list of results, each with a string
 * id and three image URL strings.
 */
package com.brinelin.poster.categories.models;

import java.util.ArrayList;

public class GetUnSplashBG {

    public int total;
    public int total_pages;
    public ArrayList<UnSplashPhoto> results;


    public class UnSplashPhoto{
        public String id;
        public UnSplashUrls urls;
    }

    public class UnSplashUrls{
        public String regular;
        public String raw;
        public String small;
    }

}
