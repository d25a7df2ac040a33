/*
 * Holds a reply listing subscription plans, each with an id, name, type, description, integer
 * price, day count and a watermark flag, beside a message and success flag.
 */
package com.brinelin.poster.model;

import java.io.Serializable;
import java.util.ArrayList;

public class GetAllPlanSubscription implements Serializable {
    public String message;
    public boolean success;
    public ArrayList<PlanDetails> data;

    public static class PlanDetails implements Serializable {
        public String _id;

        public String planname;

        public String plantype;

        public String description;

        public int price;
        public int days;

        public boolean allowWatermark;
    }
}
