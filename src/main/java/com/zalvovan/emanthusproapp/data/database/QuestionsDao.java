package com.zalvovan.emanthusproapp.data.database;

/**
 * The database's questions access; no caller reads or writes through it yet.
 */
public interface QuestionsDao {
}
