/*
 * Builds the board repository around an API service, then the board view model around that
 * repository.
 */
package app.board

import app.notice.di.BoardApiService
import com.valvalix.instawash.mvvm.user.more.board.BoardViewModel

class BoardModule {

    fun provideBoardModel(
        apiService: BoardApiService
    ): BoardRepository {
        return BoardRepositoryImpl(apiService)
    }

    fun provideBoardViewModel(
        model: BoardRepository
    ): BoardViewModel {
        return BoardViewModel(model)
    }

}
