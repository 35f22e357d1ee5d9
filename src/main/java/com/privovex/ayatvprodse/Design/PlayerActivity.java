package com.privovex.ayatvprodse.Design;

import android.app.Dialog;

import androidx.appcompat.app.AppCompatActivity;

import databinding.ActivityPlayerBinding;

import java.util.ArrayList;
import java.util.List;

public class PlayerActivity extends AppCompatActivity {
    public ActivityPlayerBinding binding;
    public List<String> usedCodes = new ArrayList<>();
    public UsedCodesStorage usedCodesStorage;
    public Dialog activationDialog;
    public boolean oneDayStarted, oneMonthStarted;
}
