package com.raltetix.news.fyrb.service;

import com.igexin.sdk.PushService;

/** The app's Getui push service. */
public class GTPushService extends PushService {
}
