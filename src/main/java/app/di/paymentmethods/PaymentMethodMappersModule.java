package app.di.paymentmethods;

import app.mapper.Mapper;
import app.payment.PaymentMethod;
import app.passport.PaymentMethodDto;

import ru.brabetix.app.data.paymentmethods.mapper.PaymentMethodMapper$DtoEntityMapper;
import ru.brabetix.app.data.paymentmethods.mapper.PaymentMethodMapper$EntityDomainMapper;

/**
 * Static factories that both provider classes delegate to. Each one passes a mapper class object
 * to org.mapstruct.factory.Mappers.getMapper.
 */
public abstract class PaymentMethodMappersModule {

    static Mapper<PaymentMethodDto, PaymentMethod> dtoEntityMapper() {
        return org.mapstruct.factory.Mappers.getMapper(PaymentMethodMapper$DtoEntityMapper.class);
    }

    /**
     * The target type is paymentmethod.PaymentMethod, not the imported app.payment.PaymentMethod.
     */
    static Mapper<PaymentMethod, paymentmethod.PaymentMethod> entityDomainMapper() {
        return org.mapstruct.factory.Mappers.getMapper(PaymentMethodMapper$EntityDomainMapper.class);
    }
}
