/*
 * Sends an employee status change through the Retrofit API created in the constructor and reports
 * the result to one settable listener. While no listener is set, results are dropped.
 */
package employee;

import android.content.Context;

import com.valvalix.instawash.communicator.data.UserData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import network.ApiCallUtil;
import network.BaseErrorHandler;
import network.RetrofitClientProvider;

public class EmployeeStatusPresenter extends BaseErrorHandler
{
	private EmployeeStatusApi.ActiveStatusListener listener;
	private EmployeeStatusApi api;

	public EmployeeStatusPresenter(Context context)
	{
		super(context);
		this.context = context;
		api = RetrofitClientProvider.getClient(context).create(EmployeeStatusApi.class);
	}

	public EmployeeStatusApi.ActiveStatusListener getListener()
	{
		return listener;
	}

	public void requestChangeStatus(int tbUserId, String status) {
		// On success, onActiveYn receives the status that was requested here, not anything read
		// from the returned UserData body.
		ApiCallUtil.enqueueWithRetry(api.repoActive(tbUserId, status), 0, new Callback<UserData>()
		{
			@Override
			public void onFailure(Call<UserData> call, Throwable t)
			{
				if(listener != null)
					listener.onActiveFailed(getErrorMessage(null, t));
			}

			@Override
			public void onResponse(Call<UserData> call, Response<UserData> response)
			{
				// The listener is checked once up front, so the branches below need no null test
				// of their own.
				if(listener == null)
					return;

				if(response.isSuccessful())
				{
					try {
						listener.onActiveYn(status);
					} catch(Exception e){
						// If onActiveYn itself throws, the listener is told of a failure with an
						// empty message.
						listener.onActiveFailed("");
					}
				}
				else
					listener.onActiveFailed(getErrorMessage(response, null));
			}
		});
	}

	public void setListener(EmployeeStatusApi.ActiveStatusListener listener)
	{
		this.listener = listener;
	}
}
