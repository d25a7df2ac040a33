package com.brinelin.poster.model;

/**
 * Holds the parent-category type that ResCategoriesModel and the dashboard name; no member of it
 * is read.
 */
public class TopContentModel {
    public static class ParentCategoriesModel {
    }
}
