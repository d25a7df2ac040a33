/*
 * Holds a purchase reply with a message and a success flag, and in data the plan's id, entity,
 * amount and currency.
 */
package com.brinelin.poster.model;

import java.io.Serializable;

public class BuyPlanResponse implements Serializable {

    public String message;
    public boolean success;
    public BuyPlan data;

    public static class BuyPlan{
        public String id;
        public String entity;
        public int amount;
        public String currency;
    }
}
