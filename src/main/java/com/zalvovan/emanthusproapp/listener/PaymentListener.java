/*
 * Callback that passes one boolean flag after a payment response action.
 */
package com.zalvovan.emanthusproapp.listener;

public interface PaymentListener {

    void onPaymentResponseAction(boolean isPaymentOtherAction);
}
