package ir.brilabex.arashana_zarin.Activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/** The old exams entry: the exam contents of the category passed in (extra CategoryId). */
public class AzmoonActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        String categoryId = extras == null ? MainActivity.categoryId : extras.getString("CategoryId", MainActivity.categoryId);
        startActivity(new Intent(this, AzmoonContentActivity.class).putExtra("categoryId", categoryId));
        finish();
    }
}
