/*
 * Shows the total from the "money" extra. On confirm it forwards the title, money and purchase_img
 * extras unchanged to PurchaseDetailActivity, which sends "id" as posId.
 */
package com.pridanor.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.payment.R;

public class PurchaseDetailsActivity extends Activity {

    private TextView money;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_purchase_details);
        //标题栏
        RelativeLayout back = (RelativeLayout) findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // 确认
        Button comfrim = (Button) findViewById(R.id.comfrim);
        comfrim.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                //取得Desc,Money,pt_id，Img
                String title = getIntent().getStringExtra("title");
                String moneyValue = getIntent().getStringExtra("money");
                // The value read here under "lakala_id" is passed on under the key "id", the key
                // PurchaseDetailActivity reads.
                String id=getIntent().getStringExtra("lakala_id");
                String purchaseImg = getIntent().getStringExtra("purchase_img");
                Intent intent = new Intent(PurchaseDetailsActivity.this,PurchaseDetailActivity.class);
                intent.putExtra("title", title);
                intent.putExtra("money", moneyValue);
                intent.putExtra("id", id);
                intent.putExtra("purchase_img", purchaseImg);
                // Extras are read at click time, so the same values are passed on each time the
                // button is pressed.
                startActivity(intent);
            }
        });
        money  = (TextView) findViewById(R.id.money);
        // Uses the same "合计：￥" prefix that PurchaseDetailActivity uses for its total.
        money.setText("合计：￥"+getIntent().getStringExtra("money"));


    }
}
