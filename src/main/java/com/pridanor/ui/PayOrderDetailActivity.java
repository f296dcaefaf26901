package com.pridanor.ui;

/**
 * The detail of an order from the pay order list: the same page as OrderDetailActivity.
 */
public class PayOrderDetailActivity extends OrderDetailActivity {
}
