package com.zalvovan.emanthusproapp.data.database;

import com.zalvovan.emanthusproapp.model.RequestDetails;

import java.util.List;

/**
 * The table request; results come back ordered by request_id.
 */
public interface RequestDao {

    void insert(RequestDetails request);

    List<RequestDetails> loadAllRequests();
}
