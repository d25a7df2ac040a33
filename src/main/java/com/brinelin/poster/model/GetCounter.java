/*
 * Holds one user's counter record: its id, user id, type and today's count.
 */
package com.brinelin.poster.model;

import java.io.Serializable;

public class GetCounter implements Serializable {

    public String _id;
    public String userid;
    public String type;
    public int todayCount;
}
