/*
 * Holds a paged photo listing: page number, page size and a list of photos, each with a numeric id
 * and three image URL strings.
 */
package com.brinelin.poster.categories.models;

import java.util.ArrayList;

public class GetPexelsBG {

    public int per_page;
    public ArrayList<PexelPhoto> photos;

    public int page;

    public class PexelPhoto{
        public long id;

        public PexelSrc src;
    }

    public class PexelSrc {
        public String original;
        public String medium;
        public String small;
    }

}
