package com.raltetix.news.fyrb.service;

import com.igexin.sdk.GTIntentService;

/** Where Getui hands the app's push messages. */
public class GTPushMsgIntentService extends GTIntentService {
}
