/*
 * Contract for storing one bidding request and reading back every stored request.
 */
package com.zalvovan.emanthusproapp.data.database;

import com.zalvovan.emanthusproapp.model.BiddingRequestDetails;

import java.util.List;

public interface BiddingRequestDao {

    void insert(BiddingRequestDetails biddingRequestDetails);

    List<BiddingRequestDetails> loadAllBidding();
}
