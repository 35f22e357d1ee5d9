package app.listeners;

import cn.iwgang.countdownview.CountdownView;

public final class EmptyCountdownTickListener implements CountdownView.c_2 {}
