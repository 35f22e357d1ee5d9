package com.privovex.ayatvprodse.Design;

import androidx.appcompat.app.AppCompatActivity;

public class YtActivity extends AppCompatActivity {
}
